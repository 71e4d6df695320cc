/*
 * Shows a two-column grid of favourited studio videos whose ids are read from local storage under
 * studio_favor_ids and sent to the view model in one request. Results and delete outcomes come
 * back through observers on the view model's LiveData. Refresh, load-more, select-all, delete and
 * item taps are each routed to a separate listener object that works on this fragment's public
 * fields. editMode drives both the bottom action bar and the adapter's edit rendering.
 */
package app.vod.ui2;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import cc.vod.mov.R;

import com.owen.tvrecyclerview.widget.V7GridLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import app.base.BaseFragment;
import app.util.ToastUtil;
import app.network.LoadingDialog;
import app.vod.callback.AppViewModel;
import app.vod.ui.StudioVodAdapter;
import app.vod.EventRouter;
import app.vod.ui2.DeleteSelectedClickListener;
import app.vod.ui2.StudioSelectAllClick;
import app.vod.ui2.StudioVodListObserver;
import app.vod.ui2.StudioDeleteObserver;
import app.vod.ui2.TaskDispatcher;

public class VodCollectFragment extends BaseFragment implements View.OnClickListener {

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public RelativeLayout bottomLayout, selectAllLayout;
    public ImageView selectAllIcon;
    public TextView deleteText;
    public StudioVodAdapter adapter;
    public AppViewModel viewModel;
    public boolean dataLoaded;
    /**
     * Page sent together with the id string to fetchStudioList.
     */
    public int page = 1;
    public int selectedCount = 0;
    public boolean editMode = false;//是否是编辑模式

    public VodCollectFragment() {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_cup_vod_collect_video;
    }

    @Override
    public final void initView() {
        refreshLayout = (SmartRefreshLayout) findView(R.id.smartRefresh);
        recyclerView = (RecyclerView) findView(R.id.rv_vod_fav_list);
        bottomLayout = (RelativeLayout) findView(R.id.layout_bottom);
        selectAllLayout = (RelativeLayout) findView(R.id.layout_select_all);
        selectAllIcon = (ImageView) findView(R.id.iv_select_all);
        deleteText = (TextView) findView(R.id.tv_del);

        LayoutInflater.from(context).inflate(R.layout.layout_common_no_data, null);

        adapter = new StudioVodAdapter(new ArrayList<>(), R.layout.item_vod_fav_studio);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new V7GridLayoutManager(context, 2));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setVisibility(View.INVISIBLE);

        // The bottom bar and the adapter are synced to the current editMode; on first creation it
        // is false, so the bar is gone and items draw in normal mode.
        boolean isEdit = editMode;

        //编辑模式
        editMode = isEdit;
        if (bottomLayout != null) {
            if (isEdit) {
                bottomLayout.setVisibility(View.VISIBLE);
            } else {
                bottomLayout.setVisibility(View.GONE);
            }
        }
        if (adapter != null) {
            adapter.editMode = isEdit;
            adapter.notifyDataSetChanged();
        }

        refreshLayout.setOnRefreshListener(new EventRouter(this, 25));
        selectAllLayout.setOnClickListener(new StudioSelectAllClick(this));
        deleteText.setOnClickListener(new DeleteSelectedClickListener(this));
        adapter.setOnLoadMoreListener(new TaskDispatcher(this, 0), recyclerView);
        adapter.setOnItemClickListener(new StudioClickListener(this));

        // Observers are attached only when the view model is first created, so a repeated initView
        // does not register them twice.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(AppViewModel.class);
            viewModel.studioVodResult.observe(this, new StudioVodListObserver(this));
            viewModel.deleteResult.observe(this, new StudioDeleteObserver(this));
        }
        loadFavorites();
    }

    @Override
    public final void onShow() {

    }


    /**
     * When no favourite ids are stored (null or empty) no request is made and no loading dialog
     * shows; otherwise the current page is fetched with the whole id string.
     */
    public final void loadFavorites() {
        String ids = (String) ToastUtil.get( "", "studio_favor_ids");
        if (TextUtils.isEmpty(ids)) {
            return;
        }
        LoadingDialog.getInstance().show(context);
        viewModel.fetchStudioList(page, ids);
    }


    @Override
    public final void onClick(View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(view);
        view.getId();
    }
}
