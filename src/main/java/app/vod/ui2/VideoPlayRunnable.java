/*
 * Starts playback of the fragment's playerKey, meant to run on the UI thread. It releases the
 * current video, hides the loading views, configures the player, and sets the URL and the progress
 * key. When the DLNA layout is visible it pauses locally and casts the URL with a title built from
 * the current series. Otherwise it starts local playback and resets the controller's auto-skip.
 * Nothing happens when the video view or playerKey is null.
 */
package app.vod.ui2;

import android.text.TextUtils;

import com.prinolix.dyttcc.bean.VodInfo;

import app.util.PlayerCallback;

import java.util.LinkedHashMap;
import java.util.List;

import app.helper.BaseCallback;

import com.prinolix.dyttcc.player.MyVideoView;

public final class VideoPlayRunnable implements Runnable {
    public final VodPlayFragment fragment;

    public VideoPlayRunnable(VodPlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        VodPlayFragment fragment = this.fragment;
        MyVideoView videoView = fragment.videoView;
        if (videoView != null) {
            // Released before the new URL is set so the previous stream stops first.
            videoView.release();
            String key = fragment.playerKey;
            if (key != null) {
                fragment.loadTipText.setVisibility(8);
                fragment.loadingBar.setVisibility(8);
                fragment.loadErrorIcon.setVisibility(8);
                // DASH (.mpd) sources use player type 2, all others -1.
                boolean isDash = key.contains(".mpd") || key.contains("type=mpd");
                // For example, "x/index.mpd?a=1" contains ".mpd" and gives type 2, while
                // "x/index.m3u8" gives -1.
                BaseCallback.configPlayer(videoView, fragment.vodJson, isDash ? 2 : -1);
                videoView.setProgressKey(fragment.lastUrl);
                videoView.setUrl(key);
                // While the DLNA layout is visible, local playback is paused and the URL goes to
                // the cast target instead; each guard below returns quietly if series data is
                // missing.
                if (fragment.dlnaLayout.getVisibility() == 0) {
                    videoView.pause();
                    VodInfo info = fragment.vodInfo;
                    if (info == null) {
                        return;
                    }
                    LinkedHashMap<String, List<VodInfo.VodSeries>> seriesMap = info.seriesMap;
                    if (seriesMap == null) {
                        return;
                    }
                    String playNote = info.playFlag;
                    if (TextUtils.isEmpty(playNote)) {
                        return;
                    }
                    List<VodInfo.VodSeries> series = seriesMap.get(playNote);
                    if (series == null) {
                        return;
                    }
                    // playIndex must be a valid index into the series list; a negative value
                    // returns early.
                    int index = fragment.vodInfo.playIndex;
                    if (index < 0) {
                        return;
                    }
                    VodInfo.VodSeries vodSeries = series.get(index);
                    if (vodSeries == null) {
                        return;
                    }
                    // The cast title is the video name directly followed by the episode name, so
                    // "Show" and "E01" give "ShowE01".
                    String title = fragment.vodInfo.name + vodSeries.name;
                    fragment.dlnaManager.castVideo(key, title, new PlayerCallback(0));
                } else {
                    videoView.start();
                    fragment.controller.resetAutoSkipTail();
                }
            }
        }
    }
}
