/*
 * An observer with two modes chosen at construction. Mode 0 reads a play-info JSON object, builds
 * the play URL and hands it to PlayStartRunnable on the UI thread. Any other mode receives an
 * InitBean and, if that bean is null, asks the fragment to load play info again.
 */
package app.vod.ui2;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.prinolix.dyttcc.bean.InitBean;

import org.json.JSONObject;
import app.util.LogUtils;

public final class PlayInfoObserver2 implements Observer {
    public final int mode;
    public final PlayStudioFragment owner;

    public PlayInfoObserver2(PlayStudioFragment PlayStudioFragment2, int i) {
        this.mode = i;
        this.owner = PlayStudioFragment2;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                JSONObject json = (JSONObject) obj;
                PlayStudioFragment PlayStudioFragment2 = this.owner;
                // A null result, or any exception thrown below, reports a play-info error through
                // handleLoadResult with the flag set to true.
                if (json == null) {
                    PlayStudioFragment2.handleLoadResult("获取播放信息错误", true);
                    return;
                }
                try {
                    // The null fallback leaves playKey null when "proKey" is absent.
                    // PlayStartRunnable later passes playKey to setProgressKey.
                    PlayStudioFragment2.playKey = json.optString("proKey", null);
                    boolean parse = json.optString("parse", "1").equals("1");
                    boolean jx = json.optString("jx", "0").equals("1");
                    String subt = json.optString("subt", "");
                    String subtStr = json.optString("subtKey", null);
                    String playUrlPrefix = json.optString("playUrl", "");
                    String optString2 = json.optString("msg", "");
                    // A non-empty "msg" is shown as a short toast, and playback setup continues.
                    if (!optString2.isEmpty()) {
                        Toast.makeText(PlayStudioFragment2.context, optString2, Toast.LENGTH_SHORT).show();
                    }
                    String url = json.optString("flag");
                    // getString throws when "url" is missing, which sends control to the catch
                    // block. The final URL is the optional "playUrl" prefix followed by "url", so
                    // prefix "p/" and url "v.mpd" give "p/v.mpd".
                    String url2 = playUrlPrefix + json.getString("url");
                    LogUtils.d("playUrl:" + url2);
                    // The URL is stored in sourceTitle, which PlayStartRunnable reads. If the
                    // fragment has no root view or is not added, the result is dropped without any
                    // message.
                    if (PlayStudioFragment2.rootView != null && PlayStudioFragment2.isAdded()) {
                        PlayStudioFragment2.sourceTitle = url2;
                        PlayStudioFragment2.requireActivity().runOnUiThread(new PlayStartRunnable(PlayStudioFragment2));
                        return;
                    }
                    return;
                } catch (Throwable e) {
                    PlayStudioFragment2.handleLoadResult("获取播放信息错误", true);
                    return;
                }
            default:
                InitBean initBean = (InitBean) obj;
                PlayStudioFragment2 = this.owner;
                if (initBean == null) {
                    PlayStudioFragment2.loadPlayInfo();
                    return;
                } else {
                    PlayStudioFragment2.getClass();
                    return;
                }
        }
    }
}
