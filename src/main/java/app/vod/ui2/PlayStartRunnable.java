/*
 * Starts playback of the URL held in the fragment's sourceTitle. It releases the player, hides the
 * tip, loading and error views, picks the player type from the URL, and sets the progress key and
 * URL. When the DLNA layout is visible, the local player is paused and the current episode is cast
 * instead. Otherwise local playback starts and the auto skip-tail state is reset.
 */
package app.vod.ui2;

import android.text.TextUtils;
import android.view.View;

import app.helper.BaseCallback;
import app.network.LoadingDialog;

import com.prinolix.dyttcc.bean.VodInfo;

import java.util.LinkedHashMap;
import java.util.List;

public final class PlayStartRunnable implements Runnable {
    public final PlayStudioFragment owner;

    public PlayStartRunnable(PlayStudioFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        PlayStudioFragment owner = this.owner;
        if (owner.videoView != null) {
            // release runs before the URL is checked. A null sourceTitle therefore leaves the
            // player released and the overlay views unchanged.
            owner.videoView.release();
            String playUrl = owner.sourceTitle;
            if (playUrl != null) {
                owner.loadTipView.setVisibility(View.GONE);
                owner.loadingView.setVisibility(View.GONE);
                owner.loadErrorView.setVisibility(View.GONE);
                // DASH (.mpd) sources use player type 2, all others the default
                if (!playUrl.contains(".mpd") && !playUrl.contains("type=mpd")) {
                    BaseCallback.configPlayer(owner.videoView, owner.extraJson, -1);
                } else {
                    BaseCallback.configPlayer(owner.videoView, owner.extraJson, 2);
                }
                owner.videoView.setProgressKey(owner.playKey);
                owner.videoView.setUrl(playUrl);
                // On the casting path, any missing piece ends the method without casting and
                // leaves the local player paused. The pieces are vodInfo, the series map, the play
                // flag, the episode list, a non-negative index and a non-null episode.
                if (owner.dlnaLayout.getVisibility() == View.VISIBLE) {
                    owner.videoView.pause();
                    VodInfo vodInfo = owner.vodInfo;
                    if (vodInfo == null) {
                        return;
                    }
                    LinkedHashMap<String, List<VodInfo.VodSeries>> linkedHashMap = vodInfo.seriesMap;
                    if (linkedHashMap == null) {
                        return;
                    }
                    String str = vodInfo.playFlag;
                    if (TextUtils.isEmpty(str)) {
                        return;
                    }
                    // playFlag selects the source's episode list and playIndex selects the
                    // episode. The index must be a valid position in that list.
                    List<VodInfo.VodSeries> list = linkedHashMap.get(str);
                    if (list == null) {
                        return;
                    }
                    int playIndex = owner.vodInfo.playIndex;
                    if (playIndex < 0) {
                        return;
                    }
                    VodInfo.VodSeries vodSeries = list.get(playIndex);
                    if (vodSeries == null) {
                        return;
                    }
                    // The cast title is the video name followed directly by the episode name, with
                    // no separator, so "Show" and "EP1" give "ShowEP1".
                    owner.dlnaHelper.startCast(playUrl, owner.vodInfo.name + vodSeries.name, new LoadingDialog(0));
                } else {
                    owner.videoView.start();
                    owner.vodController.resetAutoSkipTail();
                }
            }
        }
    }
}
