/*
 * Flips a list item's download-selected flag each time the item is tapped. The constructors only
 * store their arguments in three public fields, and the click handler works only from the adapter
 * and position it is given.
 */
package app.listener;

import android.view.View;

import com.prinolix.dyttcc.bean.Video;

import app.adapter.ListAdapter;
import app.adapter.OnItemClickListener;
import app.download.DownloadItem;
import app.download.DownloadManager;
import app.vod.ui.CupListAdapter;
import app.vod.ui2.VodDetailFragment;

/**
 * 两种用法：下载时把下载管理器与任务交给 m3u8 解析；详情页下载选集列表的点击（7：勾选/取消一集）
 */
public final class ItemClickListener implements OnItemClickListener {
    public final Object manager;
    public final Object item;
    public final int type;

    public ItemClickListener(DownloadManager manager, DownloadItem item) {
        this.manager = manager;
        this.item = item;
        this.type = 0;
    }

    public ItemClickListener(VodDetailFragment fragment, CupListAdapter adapter, int type) {
        this.manager = fragment;
        this.item = adapter;
        this.type = type;
    }

    @Override
    public void onItemClick(ListAdapter adapter, View v, int position) {
        Object data = adapter.getItem(position);
        // Items that are not a Video are ignored, so a tap on any other row type changes nothing.
        if (!(data instanceof Video)) {
            return;
        }
        Video video = (Video) data;
        video.downloadSelected = !video.downloadSelected;
        // Only the tapped row is redrawn, so its check mark shows the flipped flag without
        // rebinding the whole list.
        adapter.notifyItemChanged(position);
    }
}
