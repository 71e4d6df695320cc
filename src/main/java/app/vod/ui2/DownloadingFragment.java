/*
 * Shows downloads still in progress: on view setup it reads all download records, optionally drops
 * one video type, turns records without a file path into list items and binds them to the adapter.
 * It then registers with the DownloadManager singleton as a progress listener and finish callback
 * and asks its handler to start sending updates; onDestroy undoes both registrations. Edit mode
 * shows the bottom action bar and puts the adapter into its checkable state.
 */
package app.vod.ui2;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.vod.mov.R;

import java.util.ArrayList;

import app.data.entity.DownloadRecord;
import app.data.entity.ShortVodDao;
import app.download.DownloadManager;
import app.vod.EventRouter;
import app.vod.callback.AppViewModel;
import app.vod.ui.VodDownloadAdapter;
import app.base.BaseFragment;
import app.util.CommonUtils;
import app.ui.listeners.LoadMoreListener;
import app.download.DownloadItem;

/**
 * 缓存下载页面
 */
public class DownloadingFragment extends BaseFragment {

    public RelativeLayout bottomLayout;
    public RelativeLayout selectAllLayout;
    public ImageView selectAllIcon;
    public TextView deleteButton;
    public RecyclerView listView;
    public VodDownloadAdapter adapter;
    public AppViewModel viewModel;
    public boolean selectAll;
    public boolean checked;
    public boolean editMode;
    public long lastTime;
    /**
     * Backing list handed to the adapter; items are added to it in initViews.
     */
    public final ArrayList<DownloadItem> downloadItems = new ArrayList<>();
    /**
     * Added to DownloadManager's listener list in initViews and removed in onDestroy.
     */
    public final DownloadFragmentRef downloadListener = new DownloadFragmentRef(this);
    /**
     * Kept as a field so onDestroy can tell whether it is still the callback installed on
     * DownloadManager.
     */
    public final EventRouter finishCallback = new EventRouter(this, 18);

    /**
     * UI线程运行任务
     */
    public static void runOnUi(DownloadingFragment fragment, DownloadItem item) {
        // Skips the update when the fragment is no longer attached to an activity, since posting
        // to the UI thread goes through the activity.
        if (fragment.getActivity() != null) {
            fragment.getActivity().runOnUiThread(new DownloadUpdateTask(fragment, item, 1));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cup_downloading;
    }

    @Override
    public void initViews() {
        // 初始化UI组件
        listView = (RecyclerView) findView(R.id.rv_downloading_list);
        bottomLayout = (RelativeLayout) findView(R.id.layout_bottom);
        selectAllLayout = (RelativeLayout) findView(R.id.layout_select_all);
        selectAllIcon = (ImageView) findView(R.id.iv_select_all);
        deleteButton = (TextView) findView(R.id.tv_del);
        // 创建空视图
        View emptyView = LayoutInflater.from(context).inflate(R.layout.layout_common_no_data, null);

        // 配置RecyclerView
        this.adapter = new VodDownloadAdapter(1);
        listView.setAdapter(this.adapter);
        listView.setLayoutManager(new LinearLayoutManager(context));
        listView.setNestedScrollingEnabled(false);
        this.adapter.setEmptyView(emptyView);
        // 设置编辑模式
        setEditMode(editMode);
        // 设置item点击事件
        this.adapter.setOnItemClickListener(new LoadMoreListener(this, 22));
        // 全选点击事件
        selectAllLayout.setOnClickListener(new HistoryActionClick(this, 0));
        // 删除点击事件
        deleteButton.setOnClickListener(new HistoryActionClick(this, 1));
        // 初始化ViewModel
        if (this.viewModel == null) {
            // Created only once, so a repeated initViews keeps the existing view model.
            this.viewModel = new ViewModelProvider(this).get(AppViewModel.class);
        }
        //获取缓存数据
        ArrayList<DownloadRecord> downloads = ShortVodDao.getAllDownloads();

        if (!downloads.isEmpty() && CommonUtils.isFilterEnabled()) {
            // Walks backwards so removing an element does not shift entries still to be visited;
            // records with vodTypeId "6" are dropped only when the filter is enabled.
            for (int i = downloads.size() - 1; i >= 0; i--) {
                DownloadRecord download = downloads.get(i);
                if (download != null) {
                    boolean equals = TextUtils.equals("6", download.vodTypeId);
                    if (equals) {
                        downloads.remove(download);
                    }
                }
            }
        }

        new ArrayList<>();

        for (int cacheIdx = 0; cacheIdx < downloads.size(); ++cacheIdx) {
            DownloadRecord record = downloads.get(cacheIdx);
            // Only records whose filePath is empty become list items; the second constructor
            // argument joins name and play note, the third joins vodId and play flag, each with a
            // space.
            if (TextUtils.isEmpty(record.filePath)) {
                DownloadItem item = new DownloadItem(record.playUrl, record.name + " " + record.playNote, record.vodId + " " + record.playFlag);
                item.recordId = record.getId();
                item.updateTime = record.updateTime;
                item.vodId = record.vodId;
                item.name = record.name;
                item.filePath = record.filePath;
                item.playFlag = record.playFlag;
                item.playUrl = record.playUrl;
                item.playNote = record.playNote;
                if (cacheIdx == 0) {
                    item.checked = selectAll;
                }
                item.picUrl = record.picUrl;
                downloadItems.add(item);
            }
        }
        adapter.setNewData(downloadItems);

        // 注册下载状态监听器
        DownloadManager mgr = DownloadManager.getInstance();
        // Paired with the removal in onDestroy; without that removal the singleton would keep
        // holding this fragment's listener.
        mgr.listeners.add(this.downloadListener);
        // 启动下载状态更新
        mgr.handler.obtainMessage(100).sendToTarget();

        // 设置下载完成回调
        DownloadManager.getInstance().callback = this.finishCallback;
    }

    /**
     * 设置编辑模式
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // The null checks let setEditMode run before the views are found or the adapter exists, in
        // which case only the flag is stored.
        if (bottomLayout != null) {
            if (editMode) {
                bottomLayout.setVisibility(View.VISIBLE);
            } else {
                bottomLayout.setVisibility(View.GONE);
            }
        }
        // 更新适配器编辑状态
        if (adapter != null) {
            adapter.editMode = editMode;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 移除下载监听器
        DownloadManager.getInstance().listeners.remove(this.downloadListener);
        // 清除下载完成回调
        if (DownloadManager.getInstance().callback == this.finishCallback) {
            // Clears the callback only if it is still this fragment's, so a callback set later by
            // another screen is left in place.
            DownloadManager.getInstance().callback = null;
        }
    }
}
