/*
 * Switches the playback line when a row in the resource-line popup is tapped. It marks only the
 * tapped line selected, in both the adapter's data and the list it was given. It then refreshes
 * the adapter, closes activity.popWindow and posts an EventMessage with code 20 on the default
 * EventBus. The message carries the chosen line's key under "playFlag".
 */
package app.ui.listeners;

import android.view.View;

import com.prinolix.dyttcc.bean.VodDetailsBean;
import com.prinolix.dyttcc.ui.activity.CupStudioDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;

import app.adapter.ListAdapter;
import app.adapter.OnItemChildClickListener;
import app.vod.ui.ResourceLineAdapter;
import org.greenrobot.eventbus.EventBus;
import app.event.EventMessage;

public final class PlayLineItemClickListener implements OnItemChildClickListener {

    public final ArrayList playUrls;

    public final CupStudioDetailActivity activity;

    public final ResourceLineAdapter adapter;

    public PlayLineItemClickListener(CupStudioDetailActivity activity, ArrayList playUrls, ResourceLineAdapter adapter) {
        this.activity = activity;
        this.playUrls = playUrls;
        this.adapter = adapter;
    }

    @Override
    public final void onItemChildClick(ListAdapter adapter, View view, int position) {
        // The loop runs up to playUrls.size() but also indexes adapter.data, so adapter.data needs
        // at least that many entries.
        for (int i = 0; i < playUrls.size(); i++) {
            ((VodDetailsBean.VodPlayUrl) this.adapter.data.get(i)).selected = position == i;
            ((VodDetailsBean.VodPlayUrl) playUrls.get(i)).selected = position == i;
        }
        this.adapter.notifyDataSetChanged();
        if (activity.popWindow != null) {
            activity.popWindow.dismiss();
        }
        HashMap<String, Object> map = new HashMap<>();
        // This is the same key that StudioDetailClickListener compares with vodInfo.playFlag when
        // it preselects a line.
        map.put("playFlag", ((VodDetailsBean.VodPlayUrl) playUrls.get(position)).getKey());
        EventBus.getDefault().post(new EventMessage(20, map));
    }
}
