/*
 * Builds the home screen with a search bar, a filter and logo button, and a tab strip with a
 * pager. initView wires the three buttons, creates the view model and observes the home data and
 * update results. It asks for an update check, then requests the home data with a GET whose
 * response fills homeResult. Page start and end are reported under the same label on resume and
 * pause.
 */
package app.vod.ui2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import cc.vod.mov.R;

import com.flyco.tablayout.SlidingTabLayout;

import app.base.BaseFragment;
import app.http.request.GetRequest;
import app.network.LoadingDialog;
import app.ui.listeners.MultiCaseObserver;
import app.util.ToastUtil;
import app.vod.callback.AppViewModel;
import app.vod.callback.ResponseCallback;
import app.util.AppUtils;

public class HomeFragment extends BaseFragment {
    public TextView filterText;
    public LinearLayout searchLayout;
    public ImageView logoView;
    public View topBgView;
    public SlidingTabLayout tabLayout;
    public ViewPager viewPager;
    public AppViewModel viewModel;
    @Override
    public final int getLayoutId() { return R.layout.fragment_cup_home; }

    @Override
    public final void initView() {
        topBgView = findView(R.id.view_home_top_bg);
        searchLayout = (LinearLayout) findView(R.id.layout_search);
        logoView = (ImageView) findView(R.id.iv_logo);
        filterText = (TextView) findView(R.id.tv_filter);
        tabLayout = (SlidingTabLayout) findView(R.id.stl_paper);
        viewPager = (ViewPager) findView(R.id.vp_paper);
        // The three buttons share one listener class, told apart by the integer passed with the
        // fragment.
        searchLayout.setOnClickListener(new NavButtonClickListener(this, 0));
        filterText.setOnClickListener(new NavButtonClickListener(this, 1));
        logoView.setOnClickListener(new NavButtonClickListener(this, 2));
        viewModel = new ViewModelProvider(this).get(AppViewModel.class);
        viewModel.homeResult.observe(this, new HomeTypeObserver(this));
        viewModel.updateResult.observe(this, new MultiCaseObserver(this, 12));
        viewModel.checkUpdate(false);
        this.viewModel.getClass();
        try {
            // When a proxy or VPN is detected no request is sent, and homeResult receives no
            // value.
            if (AppUtils.isProxyOrVpn()) {
                LoadingDialog.getInstance().getClass();
                LoadingDialog.dismiss();
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append(ToastUtil.getBaseUrl());
                sb.append("/api/app/home");
                String url = sb.toString();
                url = url + AppViewModel.buildQuery();
                String str = "version";
                // The version parameter follows the shared query from buildQuery, joined with "&".
                url = url + "&" + str + "=" + "2.0";
                GetRequest request = new GetRequest(url);
                ResponseCallback callback = new ResponseCallback(viewModel, 23);
                request.execute(callback);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Failures while building or sending the request reach observers as a null home
            // result.
            viewModel.homeResult.postValue(null);
        }
    }

    /**
     * Starts page tracking under "首页"; onPagePause ends it with the identical label, so the two
     * strings must stay equal to pair up.
     */
    @Override
    public final void onPageResume() { ToastUtil.onPageStart(context, "首页"); }

    @Override
    public final void onPagePause() { ToastUtil.onPageEnd(context, "首页"); }
}
