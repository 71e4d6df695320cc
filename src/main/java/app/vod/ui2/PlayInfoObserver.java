/*
 * Reacts to play-information results for a VodPlayFragment. With kind 0 it reads a JSON response,
 * stores the progress key and the full media URL on the fragment, and starts playback on the UI
 * thread through VideoPlayRunnable. A null response, or any error while reading it, goes to
 * retryOrShowError. Any other kind watches an InitBean and calls playCurrentSeries when that
 * result is null.
 */
package app.vod.ui2;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.prinolix.dyttcc.bean.InitBean;

import org.json.JSONObject;
import app.util.LogUtils;

public final class PlayInfoObserver implements Observer {
    public final int kind;
    public final VodPlayFragment fragment;

    public PlayInfoObserver(VodPlayFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        int kind = this.kind;
        switch (kind) {
            case 0 -> {
                JSONObject jsonObject = (JSONObject) t;
                VodPlayFragment fragment = this.fragment;
                if (jsonObject != null) {
                    try {
                        // proKey becomes lastUrl, which VideoPlayRunnable later passes to
                        // setProgressKey; an absent key gives null.
                        fragment.lastUrl = jsonObject.optString("proKey", null);
                        jsonObject.optString("parse", "1").equals("1");
                        jsonObject.optString("jx", "0").equals("1");
                        String subtitle = jsonObject.optString("subt", "");
                        String subKey = jsonObject.optString("subtKey", null);
                        String playUrl = jsonObject.optString("playUrl", "");
                        String msg = jsonObject.optString("msg", "");
                        // A non-empty msg is shown as a short toast before playback continues.
                        if (!msg.isEmpty()) {
                            Toast.makeText(fragment.context, msg, 0).show();
                        }
                        String playFlag = jsonObject.optString("flag");
                        // The media URL is playUrl (empty by default) followed by url, so "a/" and
                        // "b.m3u8" give "a/b.m3u8"; getString throws when url is missing, and that
                        // lands in the catch below.
                        String mediaUrl = playUrl + jsonObject.getString("url");
                        LogUtils.d("playUrl:" + mediaUrl);
                        // Playback starts only while the fragment is added and its root view
                        // exists, so a response that arrives after leaving the screen is dropped.
                        if (fragment.rootView != null && fragment.isAdded()) {
                            fragment.playerKey = mediaUrl;
                            fragment.requireActivity().runOnUiThread(new VideoPlayRunnable(fragment));
                        }
                    } catch (Throwable e) {
                        // A failure while reading the fields is reported the same way as a null
                        // response.
                        fragment.retryOrShowError("获取播放信息错误", true);
                    }
                } else {
                    fragment.retryOrShowError("获取播放信息错误", true);
                }
            }
            default -> {
                InitBean initBean = (InitBean) t;
                VodPlayFragment fragment = this.fragment;
                if (initBean == null) {
                    fragment.playCurrentSeries();
                }
            }
        }
    }
}
