/*
 * Handles a tap on an episode in the episode popup. It marks only the tapped index as selected in
 * both the adapter's list and the host's episode list, refreshes the list and scrolls the host to
 * it. It then closes the popup if one is open and posts an EventBus message with code 16 carrying
 * the current play source key and the index.
 */
package app.vod.ui2;

import android.view.View;
import android.widget.PopupWindow;

import com.prinolix.dyttcc.bean.Video;

import java.util.HashMap;

import app.adapter.ListAdapter;
import app.adapter.OnItemChildClickListener;
import app.event.EventMessage;
import app.vod.ui.CupListAdapter;

public final class PlaySourceClickListener implements OnItemChildClickListener {
      public final VodDetailFragment host;
      public final CupListAdapter adapter;
  public PlaySourceClickListener(VodDetailFragment host, CupListAdapter adapter){
    this.host = host;
    this.adapter = adapter;
  }
  @Override
  public final void onItemChildClick(ListAdapter adapter1, View v, int position) {
      // 点击选集后，取消当前选择列表的选择状态，但保留 playFlag 不变
      for (int i = 0; i < host.vodEpisodes.size(); i++) {
          ((Video) adapter.data.get(i)).selected = (position == i);
          ((Video) host.vodEpisodes.get(i)).selected = (position == i);
      }
      adapter.notifyDataSetChanged();
      host.scrollToSelectedEpisode();
      // 关闭 PopupWindow，并更新 UI
      PopupWindow popupWindow = host.popupWindow;
      if (popupWindow != null) {
          popupWindow.dismiss();
      }
      // 发送事件通知
      HashMap<String, String> map = new HashMap<>();
      map.put("playFlag", host.selectedVodPlaySoruce.getKey()); // 保持原来的 playFlag
      // The index is sent as a string, e.g. position 3 becomes "3".
      map.put("playIndex", "" + position);
      EventMessage eventMessage = new EventMessage(16, map);
      org.greenrobot.eventbus.EventBus.getDefault().post(eventMessage);
  }
}
