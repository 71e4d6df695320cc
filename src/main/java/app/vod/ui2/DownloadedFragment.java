/*
 * Shows downloaded videos that have a local file, with an edit mode for selecting and deleting
 * them. initViews registers on the EventBus and wires the list, the select-all control and the
 * delete control to DownloadActionClick, and item clicks to EventRouter. It then loads all stored
 * download records, drops type "6" records when filtering is on, and adds one DownloadItem for
 * each unseen record whose filePath is set. Each later "msg_type_download_success" event reloads
 * the records and inserts new finished ones at the top of the adapter. onDestroy unregisters the
 * fragment from the bus.
 */
package app.vod.ui2;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.entity.DownloadRecord;
import app.data.entity.ShortVodDao;

import app.vod.EventRouter;
import app.vod.ui.VodDownloadAdapter;

import app.base.BaseFragment;

import cc.vod.mov.R;

import app.download.DownloadItem;

import app.event.MessageEvent;

import app.util.CommonUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DownloadedFragment extends BaseFragment {

    /**
     * Items built in initViews and passed to adapter.setNewData; their recordId values are the
     * ones the duplicate checks compare against.
     */
    public final ArrayList<DownloadItem> items = new ArrayList<>();
    public RecyclerView listView;

    public RelativeLayout bottomLayout;

    public ImageView selectAllIcon;
    public RelativeLayout selectAllLayout;
    public TextView deleteButton;

    /**
     * Whether rows show selection controls; setEditMode pushes it to the adapter and the bottom
     * bar.
     */
    public boolean editMode;
    /**
     * Select-all state, flipped by DownloadActionClick action 0.
     */
    public boolean allSelected;

    public VodDownloadAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cup_downloaded;
    }

    @Override
    public void initViews() {
        // Registered before loading so refresh can receive download-success events; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
        listView = (RecyclerView) findView(R.id.rv_downloaded_list);
        bottomLayout = (RelativeLayout) findView(R.id.layout_bottom);
        selectAllLayout = (RelativeLayout) findView(R.id.layout_select_all);
        selectAllIcon = (ImageView) findView(R.id.iv_select_all);
        deleteButton = (TextView) findView(R.id.tv_del);

        View noDataView = LayoutInflater.from(context).inflate(R.layout.layout_common_no_data, null);
        adapter = new VodDownloadAdapter(0);
        listView.setAdapter(adapter);
        listView.setLayoutManager(new LinearLayoutManager(context));
        listView.setNestedScrollingEnabled(false);
        adapter.setEmptyView(noDataView);
        // Applied here because the views exist only from this point; a setEditMode call before
        // initViews only stored the flag.
        setEditMode(editMode);
        adapter.setOnItemClickListener(new EventRouter(this, 17));
        selectAllLayout.setOnClickListener(new DownloadActionClick(this, 0));

        deleteButton.setOnClickListener(new DownloadActionClick(this, 1));
        ArrayList<DownloadRecord> downloads = ShortVodDao.getAllDownloads();
        //是否开启过滤设置
        if (!downloads.isEmpty() && CommonUtils.isFilterEnabled()) {
            for (int i = downloads.size() - 1; i >= 0; i--) {
                DownloadRecord download = downloads.get(i);
                if (download != null && TextUtils.equals("6", download.vodTypeId)) {
                    downloads.remove(download);
                }
            }
        }
        ArrayList<DownloadItem> list = new ArrayList<>();
        records:
        for (int i = 0; i < downloads.size(); ++i) {
            DownloadRecord download = downloads.get(i);
            int id = download.getId();
            // Skip records that are already in the list.
            for (DownloadItem item2 : items) {
                if (id == item2.recordId) {
                    continue records;
                }
            }
            // Records whose filePath is null or empty are skipped, so only downloads with a local
            // file are listed.
            if (!TextUtils.isEmpty(download.filePath)) {
                DownloadItem item5 = new DownloadItem(download.playUrl, download.playNote, download.playFlag);
                item5.recordId = download.getId();
                item5.vodId = download.vodId;
                item5.updateTime = download.updateTime;
                item5.name = download.name;
                item5.filePath = download.filePath;
                item5.playFlag = download.playFlag;
                item5.playUrl = download.playUrl;
                item5.playNote = download.playNote;
                item5.picUrl = download.picUrl;
                items.add(item5);
            }
        }
        adapter.setNewData(items);
    }

    /**
     * Stores the flag, shows or hides the bottom bar, and redraws the adapter so rows pick up the
     * new editMode; the null checks let it run before initViews.
     */
    public final void setEditMode(boolean edit) {
        editMode = edit;

        if (bottomLayout != null) {
            if (editMode) {
                bottomLayout.setVisibility(View.VISIBLE);
            } else {
                bottomLayout.setVisibility(View.GONE);
            }
        }

        if (adapter != null) {
            adapter.editMode = editMode;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, so the adapter changes below happen on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(MessageEvent event) {
        if (event.type.equals("msg_type_download_success")) {
            ArrayList<DownloadRecord> downloads = ShortVodDao.getAllDownloads();
            ArrayList<DownloadItem> list = new ArrayList<>();
            records:
            for (int i = 0; i < downloads.size(); ++i) {
                DownloadRecord download = downloads.get(i);
                int id = download.getId();
                for (DownloadItem item : items) {
                    if (id == item.recordId) {
                        continue records;
                    }
                }
                // Each new record with a file is inserted at index 0 so the newest download
                // appears first, and notifyItemInserted(0) updates just that row.
                if (!TextUtils.isEmpty(download.filePath)) {
                    DownloadItem item5 = new DownloadItem(download.playUrl, download.playNote, download.playFlag);
                    item5.recordId = download.getId();
                    item5.vodId = download.vodId;
                    item5.updateTime = download.updateTime;
                    item5.name = download.name;
                    item5.filePath = download.filePath;
                    item5.playFlag = download.playFlag;
                    item5.playUrl = download.playUrl;
                    item5.playNote = download.playNote;
                    item5.picUrl = download.picUrl;
                    if (adapter != null) {
                        adapter.data.add(0, item5);
                        adapter.notifyItemInserted(0);
                        adapter.setLoadState(1);
                    }
                }
            }
        }
    }
}
