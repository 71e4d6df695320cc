/*
 * Extends the DKVideoPlayer VideoView so the app can read the last playback error, stop the
 * underlying player, apply a JSON player config and keep resume positions under a chosen key.
 * onError() records the error before the base handling runs, and clearError() resets it to 0 and
 * an empty message. setProgressManager() wraps the given manager in KeyedProgressManager, which
 * reads progressKey at each save and read, so calling setProgressKey() after the manager is set
 * still takes effect.
 */
package com.prinolix.dyttcc.player;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.prinolix.dyttcc.player.controller.VodControllerOriginal;

import org.json.JSONObject;

import xyz.doikki.videoplayer.player.ProgressManager;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * 应用的播放视图（DKVideoPlayer VideoView 之上）
 * playerHandle.stop()：停止底层播放器；clearError()：清除上次的错误信息
 * setProgressKey：播放进度按此 key 保存与读取（为空时按播放地址）
 */
public class MyVideoView extends VideoView {
    /** 底层播放器入口 */
    public final PlayerHandle playerHandle = new PlayerHandle();
    /** 播放进度的 key */
    public String progressKey;
    public int errorCode = 0;
    public String errorMsg = "";

    public MyVideoView(Context context) {
        super(context);
    }

    public MyVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** 底层播放器的操作 */
    public final class PlayerHandle {
        /** 停止当前播放 */
        public void stop() {
            if (mMediaPlayer != null) {
                mMediaPlayer.stop();
            }
        }
    }

    /** 清除上次的错误信息 */
    public void clearError() {
        errorCode = 0;
        errorMsg = "";
    }

    public void setProgressKey(String key) {
        this.progressKey = key;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setPlayerConfig(JSONObject config) {
        // Only the "sc" key is read here, and a value that optInt cannot turn into a number falls
        // back to SCREEN_SCALE_DEFAULT; the controller still receives the whole config, null
        // included.
        if (config != null && config.has("sc")) {
            setScreenScaleType(config.optInt("sc", SCREEN_SCALE_DEFAULT));
        }
        if (mVideoController instanceof VodControllerOriginal) {
            ((VodControllerOriginal) mVideoController).setPlayerConfig(config);
        }
    }

    @Override
    public void setProgressManager(ProgressManager progressManager) {
        // A null manager is passed through unwrapped; any other manager has its saves and reads
        // rerouted through keyOf().
        super.setProgressManager(progressManager == null ? null : new KeyedProgressManager(progressManager));
    }

    @Override
    public void onError() {
        // Set before super.onError() so that anything calling getErrorCode() or getErrorMsg()
        // during the base handling already sees this error.
        errorCode = STATE_ERROR;
        errorMsg = "播放出错: " + mUrl;
        super.onError();
    }

    /** 进度按 progressKey 保存 */
    public final class KeyedProgressManager extends ProgressManager {
        public final ProgressManager target;

        public KeyedProgressManager(ProgressManager target) {
            this.target = target;
        }

        public String keyOf(String url) {
            // For example, with progressKey "ep-3", every url is saved and read under "ep-3"; with
            // progressKey null or empty, the url itself is the key.
            return TextUtils.isEmpty(progressKey) ? url : progressKey;
        }

        @Override
        public void saveProgress(String url, long progress) {
            target.saveProgress(keyOf(url), progress);
        }

        @Override
        public long getSavedProgress(String url) {
            return target.getSavedProgress(keyOf(url));
        }
    }
}
