/*
 * Updates the downloaded-video play screen and touches views, so it is posted to run on the UI
 * thread. Action 0 treats the string as a message: it shows the text and the error view and hides
 * the loading view. Any other action treats the string as a play address and releases the current
 * player. It then hides the tip, loading and error views, configures the player and starts
 * playback.
 */
package app.ui.listeners;

import android.view.View;

import com.prinolix.dyttcc.ui.activity.CupDownloadVodPlayActivity;

import app.helper.BaseCallback;
import com.prinolix.dyttcc.player.MyVideoView;

/**
 * 在主线程中更新播放页：
 *   action=0：在 loadTipView 中显示传入的文字并显示 loadErrorView
 *   其他：配置播放器并以传入的地址开始播放
 */
public final class VideoPlayRunnable implements Runnable {
    public final int action;
    public final CupDownloadVodPlayActivity activity;
    /**
     * Despite the name, it holds the message text for action 0 and the play address otherwise.
     */
    public final String url;

    public VideoPlayRunnable(CupDownloadVodPlayActivity cupDownloadVodPlayActivity, String str, int i) {
        action = i;
        activity = cupDownloadVodPlayActivity;
        url = str;
    }

    @Override
    public final void run() {
        CupDownloadVodPlayActivity obj = activity;
        switch (action) {
            case 0: {
                obj.loadTipView.setText(url);
                obj.loadTipView.setVisibility(View.VISIBLE);
                obj.loadingView.setVisibility(View.GONE);
                obj.loadErrorView.setVisibility(View.VISIBLE);
                break;
            }
            default: {
                MyVideoView videoView = obj.videoView;
                if (videoView != null) {
                    // The player is released before the null check, so a null address leaves it
                    // released and the views unchanged; a null videoView skips everything.
                    videoView.release();
                    String str = url;
                    if (str != null) {
                        obj.loadTipView.setVisibility(View.GONE);
                        obj.loadingView.setVisibility(View.GONE);
                        obj.loadErrorView.setVisibility(View.GONE);
                        // Example: "a.mpd" or "...?type=mpd" passes 2 to configPlayer, while
                        // "a.mp4" passes -1.
                        if (str.contains(".mpd") || str.contains("type=mpd")) {
                            BaseCallback.configPlayer(obj.videoView, obj.playerConfig, 2);
                        } else {
                            BaseCallback.configPlayer(obj.videoView, obj.playerConfig, -1);
                        }
                        // The progress key, the address and the error reset are all applied before
                        // start() is called.
                        obj.videoView.setProgressKey(obj.cachedText);
                        obj.videoView.setUrl(str);
                        obj.videoView.clearError();
                        obj.videoView.start();
                        // The controller's auto-skip-tail state is reset for the new playback.
                        obj.controller.resetAutoSkipTail();
                    }
                }
                break;
            }
        }
    }
}
