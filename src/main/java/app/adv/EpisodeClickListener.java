/*
 * Turns a tap on an episode item into an EventBus message with code 17 carrying the item's key and
 * position, then closes the episode list and hides the controls.
 */
package app.adv;

import android.view.View;

import com.prinolix.dyttcc.bean.VodInfo;
import com.prinolix.dyttcc.player.controller.VodControllerOriginal;

import java.util.HashMap;

import app.event.EventMessage;

/**
 * 剧集点击监听器
 */
public final class EpisodeClickListener implements app.adapter.OnItemClickListener {

    public final VodControllerOriginal controller;

    public EpisodeClickListener(VodControllerOriginal controller) {
        this.controller = controller;
    }

    @Override
    public final void onItemClick(app.adapter.ListAdapter adapter, View view, int i) {
        VodControllerOriginal controller = this.controller;
        VodInfo.VodSeries item = (VodInfo.VodSeries)controller.seriesAdapter.getItem(i);
        // A null adapter item ends the click with no event and no view change.
        if (item == null) {
            return;
        }
        HashMap<String, String> info = new HashMap<>();
        // playFlag and lineKey both carry item.key. playIndex is the tapped position as a decimal
        // string.
        info.put("playFlag", item.key);
        info.put("lineKey", item.key);
        info.put("playIndex", i + "");
        EventMessage message = new EventMessage(17, info);
        org.greenrobot.eventbus.EventBus.getDefault().post(message);
        controller.vodListView.setVisibility(View.GONE);
        controller.hideControls();
    }
}
