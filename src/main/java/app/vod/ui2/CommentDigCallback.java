/*
 * Fragment showing a slideshow banner above a vertical list of film rows. Both come from an
 * AppViewModel. Its slideshowResult and netflixList LiveData feed two SlideshowObserver instances
 * (modes 1 and 0). The slideshow is requested through the view model. The film list is fetched
 * directly with a GetRequest whose NetflixListCallback writes the result back into the view model.
 */
package app.vod.ui2;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.vod.mov.R;

import com.youth.banner.Banner;

import java.util.ArrayList;

import app.base.BaseFragment;
import app.http.request.GetRequest;
import app.network.LoadingDialog;
import app.util.ToastUtil;
import app.vod.callback.AppViewModel;
import app.vod.callback.NetflixListCallback;
import app.vod.ui.AdvSlideBannerAdapter;
import app.vod.ui.NetflixRowAdapter;
import app.util.AppUtils;

/**
 * 首页 "Netflix" 频道：顶部轮播图 + 按年/月/日分组的片单
 */
public class CommentDigCallback extends BaseFragment {
    public Banner banner;
    public RecyclerView netflixListView;
    public ArrayList slideList = new ArrayList();
    public AdvSlideBannerAdapter slideAdapter;
    public NetflixRowAdapter bannerAdapter;
    public AppViewModel viewModel;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_cup_common_model_list;
    }

    @Override
    public final void initView() {
        banner = (Banner) findView(R.id.banner);
        netflixListView = (RecyclerView) findView(R.id.rv_model_list);
        // The banner adapter wraps slideList, which starts empty; this fragment never fills that
        // list itself.
        slideAdapter = new AdvSlideBannerAdapter(slideList, 1);
        banner.setAdapter(slideAdapter);
        banner.addBannerLifecycleObserver(this);
        bannerAdapter = new NetflixRowAdapter(new ArrayList(), R.layout.item_netflix_list);
        netflixListView.setAdapter(bannerAdapter);
        netflixListView.setLayoutManager(new LinearLayoutManager(context));
        netflixListView.setNestedScrollingEnabled(false);
        // The view model and observers are created only once, so running initView again does not
        // register duplicate observers. The fetches below still run every time.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(AppViewModel.class);
            viewModel.netflixList.observe(this, new SlideshowObserver(this, 0));
            viewModel.slideshowResult.observe(this, new SlideshowObserver(this, 1));
        }
        viewModel.fetchSlideshow("0");
        // 片单（按日期分组）
        LoadingDialog.getInstance().show(context);
        try {
            // When a proxy or VPN is detected, the dialog is closed and the film list request is
            // skipped.
            if (AppUtils.isProxyOrVpn()) {
                LoadingDialog.getInstance().dismiss();
            } else {
                new GetRequest(ToastUtil.getBaseUrl() + "/api/app/netflix" + AppViewModel.buildQuery()).execute(new NetflixListCallback(viewModel));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Posting null lets the netflixList observer run even when building or sending the
            // request throws.
            viewModel.netflixList.postValue(null);
        }
    }
}
