/*
 * Reacts to events from the player on the downloaded-video play screen, using the activity's
 * status field as a retry counter. When playback completes, the counter is reset and download
 * playback starts again. A close retries once: the first close increments the counter and
 * restarts, and the next one resets it and shows an error text on the UI thread. After either
 * branch, the play is reported and a debug line with the player's error code and message is
 * logged. Errors are posted on EventBus, and a pause reports the encoded cached text.
 */
package app.ui.listeners;

import app.adv.AdvPlayerListener;
import app.network.EncodeUtil;
import app.vod.callback.AppViewModel;

import com.prinolix.dyttcc.bean.VodInfo;
import com.prinolix.dyttcc.ui.activity.CupDownloadVodPlayActivity;

import app.event.EventMessage;
import app.analytics.AnalyticsUtil;

/**
 * 下载视频播放监听器
 */
public final class DownloadPlayCallback implements AdvPlayerListener {
    /**
     * Owning screen; its status, vodInfo, viewModel and videoView fields are all read through this
     * reference.
     */
    public final CupDownloadVodPlayActivity activity;

    public DownloadPlayCallback(CupDownloadVodPlayActivity cupDownloadVodPlayActivity) {
        activity = cupDownloadVodPlayActivity;
    }

    @Override // app.adv.AdvPlayerListener
    public final void onPrepared() {
    }

    @Override // app.adv.AdvPlayerListener
    public final void onCompleted() {
        // Resets the retry counter before restarting, so a later close gets a fresh retry.
        activity.status = 0;
        activity.startDownloadPlay();
    }

    @Override // app.adv.AdvPlayerListener
    public final void onError() {
        // Posts a code-0 message carrying the current player config on the default EventBus; any
        // reaction happens in its subscribers.
        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage(0, activity.playerConfig));
    }

    @Override // app.adv.AdvPlayerListener
    public final void onPausedChanged(boolean z) {
        String str = activity.cachedText;
        // Reports only when z is true and a cached text exists; a null cachedText sends nothing.
        if (z && str != null) {
            AnalyticsUtil.report(EncodeUtil.encode(str));
        }
    }

    @Override // app.adv.AdvPlayerListener
    public final void onResume() {
    }

    @Override // app.adv.AdvPlayerListener
    public final void onClose() {
        CupDownloadVodPlayActivity cupDownloadVodPlayActivity = activity;
        int i = cupDownloadVodPlayActivity.status;
        // Example: status 0 becomes 1 and playback restarts; on the next close status is 1, so it
        // goes back to 0 and UiTaskRunnable shows the error text.
        if (i < 1) {
            cupDownloadVodPlayActivity.status = i + 1;
            cupDownloadVodPlayActivity.startDownloadPlay();
        } else {
            cupDownloadVodPlayActivity.status = 0;
            cupDownloadVodPlayActivity.runOnUiThread(new UiTaskRunnable(cupDownloadVodPlayActivity, 0, "视频播放出错", false));
        }
        // Runs after either branch; any exception, such as a missing playFlag key or an
        // out-of-range playIndex, is caught and printed so the callback still returns.
        try {
            VodInfo vodInfo = activity.vodInfo;
            VodInfo.VodSeries series = vodInfo.seriesMap.get(vodInfo.playFlag).get(activity.vodInfo.playIndex);
            AppViewModel appViewModel = activity.viewModel;
            VodInfo vodInfo2 = activity.vodInfo;
            String str = vodInfo2.id;
            String str2 = vodInfo2.name;
            String str3 = series.key;
            String str4 = "" + activity.vodInfo.playIndex;
            String str5 = activity.vodInfo.name;
            String str6 = series.url;
            // The episode index is sent as a string, and the video name fills two argument
            // positions.
            AppViewModel.reportPlay(str, str2, str3, str4, str5, str6);
            AppViewModel appViewModel2 = activity.viewModel;
            StringBuilder sb = new StringBuilder("缓存视频播放 ----id: ");
            sb.append(activity.vodInfo.id);
            sb.append(",    name: ");
            sb.append(activity.vodInfo.name);
            sb.append(",    key: ");
            sb.append(series.key);
            sb.append(",    url: ");
            sb.append(series.url);
            sb.append(",    errorCode: ");
            // Error code and message are read from the video view at the moment of the close.
            sb.append(activity.videoView.getErrorCode());
            sb.append(",    errorMsg: ");
            sb.append(activity.videoView.getErrorMsg());
            String sb2 = sb.toString();
            AppViewModel.logDebug(sb2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
