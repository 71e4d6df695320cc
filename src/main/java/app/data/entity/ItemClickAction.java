/*
 * List-click handler for device selection on the episode player; every type value takes the same
 * path, since the switch has only a default branch. Clicking a Device row closes the fragment's
 * source popup. It then connects to the device with an EventRouter carrying the fragment, url and
 * title.
 */
package app.data.entity;

import android.view.View;
import android.widget.PopupWindow;

import org.fourthline.cling.model.meta.Device;

import app.adapter.ListAdapter;
import app.adapter.OnItemClickListener;
import app.dlna.DlnaController;
import app.vod.EventRouter;
import app.vod.ui2.VodPlayFragment;

/**
 * 列表点击，按 type 区分：4 = 点播页投屏设备列表，选中设备后连接并投放当前剧集（连接回调开始投屏）
 */
public final class ItemClickAction implements OnItemClickListener {
    public final int type;
    public final Object owner;
    public final String url;
    public final String title;

    public ItemClickAction(Object owner, String url, String title, int type) {
        this.type = type;
        this.owner = owner;
        this.url = url;
        this.title = title;
    }

    @Override
    public final void onItemClick(ListAdapter adapter, View view, int position) {
        switch (type) {
            default: {
                Object item = adapter.getItem(position);
                if (!(item instanceof Device)) {
                    return;
                }
                // owner must be a VodPlayFragment, or this cast throws.
                VodPlayFragment fragment = (VodPlayFragment) owner;
                PopupWindow popup = fragment.sourcePopup;
                if (popup != null && popup.isShowing()) {
                    popup.dismiss();
                }
                // A bare VodRecordDao serves only as a holder of the cast parameters for the
                // connect callback.
                VodRecordDao castInfo = new VodRecordDao();
                castInfo.fragment = fragment;
                castInfo.videoUrl = url;
                castInfo.videoTitle = title;
                DlnaController.connect((Device) item, new EventRouter(castInfo, 4));
                break;
            }
        }
    }
}
