/*
 * Merges a freshly loaded episode list for one play source into the detail screen. It finds the
 * source in vodDetails by key and refills its episode list. It then builds matching VodSeries
 * entries for vodInfo.seriesMap under the same key, reversing both when
 * playlistManager.sortAscending is set. Finally it posts EventBus event 18 with the key as
 * playFlag. Nothing happens when the bean, vodDetails or its source list is null or empty.
 */
package app.ui.listeners;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.prinolix.dyttcc.bean.ShortVodSeriesListBean;
import com.prinolix.dyttcc.bean.Video;
import com.prinolix.dyttcc.bean.VodDetailsBean;
import com.prinolix.dyttcc.bean.VodInfo;
import com.prinolix.dyttcc.ui.activity.CupDetailActivity;

import app.event.EventMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SeriesListObserver implements Observer {

    public final CupDetailActivity activity;

    public SeriesListObserver(CupDetailActivity cupDetailActivity) {
        this.activity = cupDetailActivity;
    }


    @Override
    public final void onChanged(Object obj) {
        ShortVodSeriesListBean seriesListBean = (ShortVodSeriesListBean) obj;
        if (seriesListBean != null) {
            String name = seriesListBean.getName();
            String key = seriesListBean.getKey();
            // Calling getClass on the count makes a null count throw NullPointerException before
            // any state changes.
            seriesListBean.getCount().getClass();
            List<Video> list = seriesListBean.getList();
            CupDetailActivity cupDetailActivity = this.activity;
            VodDetailsBean vodDetailsBean = cupDetailActivity.vodDetails;
            if (vodDetailsBean != null) {
                List<VodDetailsBean.VodPlayUrl> vodPlayUrls = vodDetailsBean.getVodPlayUrl();
                if (vodPlayUrls != null && !vodPlayUrls.isEmpty()) {
                    // Every source is checked, not just the first match, so two sources sharing
                    // the key both get refilled.
                    Iterator it = vodPlayUrls.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        VodDetailsBean.VodPlayUrl playUrl = (VodDetailsBean.VodPlayUrl) it.next();
                        if (playUrl != null) {
                            if (TextUtils.equals(playUrl.getKey(), key)) {
                                List<Video> selectedKey = playUrl.getList();
                                if (selectedKey != null) {
                                    // Clearing and refilling keeps the existing list object, so
                                    // anything already holding that list sees the new episodes.
                                    selectedKey.clear();
                                } else {
                                    selectedKey = new ArrayList();
                                }
                                selectedKey.addAll(list);
                                // Reversing after the fill keeps this list in the same order as
                                // the seriesMap entries built below.
                                if (cupDetailActivity.playlistManager.sortAscending) {
                                    Collections.reverse(selectedKey);

                                }
                            }
                        }
                    }
                    ArrayList seriesList = new ArrayList();
                    for (Video video : list) {
                        // Each episode becomes a VodSeries carrying the source name and key along
                        // with the episode's name and URL.
                        seriesList.add(new VodInfo.VodSeries(name, key, video.getName(), video.getUrl()));
                    }
                    if (cupDetailActivity.playlistManager.sortAscending) {
                        Collections.reverse(seriesList);
                    }
                    Map<String, List<VodInfo.VodSeries>> seriesMap = cupDetailActivity.vodInfo.seriesMap;
                    if (seriesMap != null) {
                        // Replaces any earlier series for this key. Without a seriesMap the update
                        // is skipped, but the event is still posted.
                        seriesMap.put(key, seriesList);
                    }
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("playFlag", key);
                    // 18 is the code that receivers match on, and the map carries only the key
                    // under playFlag.
                    EventMessage event = new EventMessage(18, hashMap);
                    org.greenrobot.eventbus.EventBus.getDefault().post(event);

                }
            }
        }
    }
}
