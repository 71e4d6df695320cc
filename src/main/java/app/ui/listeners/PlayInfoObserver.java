/*
 * Reacts to play-info results for the download play screen. Kind 0 receives a JSONObject: on
 * success it caches proKey on the activity, builds the play URL and starts playback on the UI
 * thread through a VideoPlayRunnable of kind 1. A null result is retried once through
 * startDownloadPlay, counted by activity.status; after that, status is reset and an error closes
 * the screen through UiTaskRunnable. Any other kind calls startDownloadPlay again when its
 * InitBean is null.
 */
package app.ui.listeners;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.prinolix.dyttcc.bean.InitBean;
import com.prinolix.dyttcc.ui.activity.CupDownloadVodPlayActivity;

import org.json.JSONObject;
import app.util.LogUtils;

public final class PlayInfoObserver implements Observer {
    public final int kind;
    public final CupDownloadVodPlayActivity activity;
    public PlayInfoObserver(CupDownloadVodPlayActivity origin, int kind) {
        this.kind = kind;
        activity = origin;
    }


    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                JSONObject resultObject = (JSONObject) value;
                if (resultObject != null) {
                    try {
                        activity.cachedText = resultObject.optString("proKey", null);
                        boolean parse = resultObject.optString("parse", "1").equals("1");
                        boolean iframe = resultObject.optString("jx", "0").equals("1");
                        String sub = resultObject.optString("subt", "");
                        String subKey = resultObject.optString("subtKey", null);
                        String base_url = resultObject.optString("playUrl", "");
                        String msg = resultObject.optString("msg", "");
                        if (!msg.isEmpty()) {
                            // A non-empty msg from the server is shown as a short toast before
                            // playback begins.
                            Toast.makeText(activity, msg, 0).show();
                        }
                        String parseType = resultObject.optString("flag");
                        String playUrl = base_url + resultObject.getString("url");
                        LogUtils.d("playUrl:" + playUrl);
                        activity.runOnUiThread(new VideoPlayRunnable(activity, playUrl, 1));
                        return;
                    } catch (Throwable e) {
                        return;
                    }
                } else if (activity.status < 1) {
                    activity.status++;
                    activity.startDownloadPlay();
                    return;
                } else {
                    activity.status = 0;
                    // UiTaskRunnable kind 0 with flag true toasts this text and finishes the
                    // activity.
                    activity.runOnUiThread(new UiTaskRunnable(activity, 0, "获取播放信息错误", true));
                    return;
                }
            default:
                // A null InitBean restarts the play request, and a non-null one leads to no action
                // here.
                if ((InitBean) value == null) {
                    activity.startDownloadPlay();
                    return;
                } else {
                    int defaultValue = CupDownloadVodPlayActivity.DEFAULT_VALUE;
                    activity.getClass();
                    return;
                }
        }
    }
}
