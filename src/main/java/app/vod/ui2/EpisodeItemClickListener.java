/*
 * Turns a tap on an episode row into a selection update on the detail fragment's episode list and
 * an EventBus message asking for that episode to play.
 */
package app.vod.ui2;

import android.view.View;

import com.prinolix.dyttcc.bean.Video;

import java.util.HashMap;

import app.adapter.ListAdapter;
import app.adapter.OnItemClickListener;
import app.event.EventMessage;

// 详情页剧集列表点击：选中该集并通知页面播放（playFlag 保持当前线路）
public final class EpisodeItemClickListener implements OnItemClickListener {
    public final VodDetailFragment host;

    public EpisodeItemClickListener(VodDetailFragment host) {
        this.host = host;
    }

    @Override
    public final void onItemClick(ListAdapter adapter, View view, int position) {
        VodDetailFragment host = this.host;
        // Nothing happens until both the episode list and the selected play source are set.
        if (host.vodEpisodes == null || host.selectedVodPlaySoruce == null) {
            return;
        }
        for (int i = 0; i < host.vodEpisodes.size(); i++) {
            Video video = host.vodEpisodes.get(i);
            // Only the tapped row stays selected and every other non-null row is cleared; the
            // whole list is then redrawn.
            if (video != null) {
                video.selected = position == i;
            }
        }
        host.episodeAdapter.notifyDataSetChanged();
        HashMap<String, String> map = new HashMap<>();
        map.put("playFlag", host.selectedVodPlaySoruce.getKey());
        map.put("playIndex", "" + position);
        // Event code 16 carries the current source key and the index as a string, so tapping row 2
        // sends playIndex "2".
        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage(16, map));
    }
}
