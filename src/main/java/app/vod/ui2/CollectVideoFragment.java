/*
 * Shows the user's favourite videos in a three-column grid and loads them page by page from the
 * favHistory endpoint. initView binds the views and wires the refresh, select-all, delete,
 * load-more and item-click handlers. It then creates the AppViewModel with observers for the fetch
 * and delete results and calls loadData. loadData sends an encrypted request whose result reaches
 * favHistoryResult. The editMode flag is copied into the adapter, so an item click either toggles
 * a selection or opens the video.
 */
package app.vod.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import cc.vod.mov.R;

import com.google.gson.Gson;
import com.owen.tvrecyclerview.widget.V7GridLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

import app.base.BaseFragment;
import app.http.request.HttpRequest;
import app.network.AesHexCipher;
import app.network.LoadingDialog;
import app.util.ToastUtil;
import app.vod.EventRouter;
import app.vod.callback.AppViewModel;
import app.vod.callback.RequestCallback;
import app.vod.ui.VodFavAdapter;
import app.util.AppUtils;

public class CollectVideoFragment extends BaseFragment implements View.OnClickListener {
    public SmartRefreshLayout refreshLayout;
    public RecyclerView favList;
    public VodFavAdapter adapter;
    public AppViewModel viewModel;
    /**
     * Page number sent by loadData; it starts at 1 and is only read there, never advanced.
     */
    public int page = 1;
    public int pageSize = 0;
    public RelativeLayout bottomLayout;
    public RelativeLayout selectAllLayout;
    public TextView deleteText;
    public ImageView selectAllIcon;
    /**
     * When true, the bottom action bar is visible and item clicks toggle selection instead of
     * navigating. initView applies its current value, false on a new instance, to both the bar and
     * the adapter.
     */
    public boolean editMode;
    public boolean allSelected;
    @Override
    public final int getLayoutId() { return R.layout.fragment_cup_vod_collect_video; }

    @Override
    public final void initView() {
        refreshLayout = (SmartRefreshLayout) findView(R.id.smartRefresh);
        favList = (RecyclerView) findView(R.id.rv_vod_fav_list);
        bottomLayout = (RelativeLayout) findView(R.id.layout_bottom);
        selectAllLayout = (RelativeLayout) findView(R.id.layout_select_all);
        selectAllIcon = (ImageView) findView(R.id.iv_select_all);
        deleteText = (TextView) findView(R.id.tv_del);
        LayoutInflater.from(context).inflate(R.layout.layout_common_no_data, null);
        VodFavAdapter mAdapter = new VodFavAdapter(new ArrayList<>(), R.layout.item_vod_fav_history);
        adapter = mAdapter;
        favList.setAdapter(mAdapter);
        V7GridLayoutManager layoutManager = new V7GridLayoutManager(context, 3);
        favList.setLayoutManager(layoutManager);
        favList.setNestedScrollingEnabled(false);
        favList.setVisibility(View.INVISIBLE);
        boolean mode = editMode;
        this.editMode = mode;
        RelativeLayout bottomLayout = this.bottomLayout;
        if (bottomLayout != null) {
            if (mode) bottomLayout.setVisibility(View.VISIBLE);
            else bottomLayout.setVisibility(View.GONE);
        }
        VodFavAdapter vodFavAdapter = adapter;
        if (vodFavAdapter != null) {
            vodFavAdapter.editMode = mode;
            vodFavAdapter.notifyDataSetChanged();
        }
        refreshLayout.setOnRefreshListener(new EventRouter(this, 26));
        selectAllLayout.setOnClickListener(new SelectAllClickListener(this));
        deleteText.setOnClickListener(new DeleteFavClickListener(this));
        adapter.setOnLoadMoreListener(new TaskDispatcher(this, 1), favList);
        adapter.setOnItemClickListener(new FavItemClickListener(this));
        // The view model and its observers are set up only while viewModel is null, so running
        // initView again does not register duplicate observers.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(AppViewModel.class);
            viewModel.favHistoryResult.observe(this, new FavHistoryObserver(this));
            viewModel.favDeleteResult.observe(this, new FavDeleteResultObserver(this));
        }
        loadData();
    }
    @Override
    public final void onPagePause() {}

    /**
     * Shows the loading dialog, then either skips the request when a proxy or VPN is detected,
     * only dismissing the dialog so favHistoryResult gets no value, or posts the page to
     * /api/app/favHistory. The parameters are the shared ones from buildParams plus page, turned
     * into JSON with Gson and encrypted into a single data field. The response goes to a
     * RequestCallback holding the view model.
     */
    public final void loadData() {
        LoadingDialog.getInstance().getClass();
        LoadingDialog.show(this.context);
        AppViewModel viewModel = this.viewModel;
        int page = this.page;
        viewModel.getClass();
        try {
            if (AppUtils.isProxyOrVpn()) {
                LoadingDialog.getInstance().getClass();
                LoadingDialog.dismiss();
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append(ToastUtil.getBaseUrl());
                sb.append("/api/app/favHistory");
                String finalUrl = sb.toString();
                HashMap<String, String> params = AppViewModel.buildParams();
                params.put("page", "" + page);
                String jsonParam = new Gson().toJson(params);
                jsonParam = AesHexCipher.encrypt(jsonParam);
                HttpRequest model = (HttpRequest) new HttpRequest(finalUrl).params("data", jsonParam, new boolean[0]);
                RequestCallback callback = new RequestCallback(viewModel, 7);
                model.execute(callback);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while building or sending the request reaches observers as a null
            // result.
            viewModel.favHistoryResult.postValue(null);
        }
    }

    @Override
    public final void onClick(View v) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(v);
        v.getId();
    }
}
