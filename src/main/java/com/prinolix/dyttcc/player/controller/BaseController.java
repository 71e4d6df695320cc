/*
 * Adds to the gesture video controller without replacing any of its behaviour: each override runs
 * the parent logic and then records state or calls a hook. setMediaPlayer and setPlayState keep a
 * and currentPlayState current, and isInPlaybackState reads both. Rotation overrides pass through
 * only when their enable flag is set. Double-tap toggling and horizontal seeking end in empty
 * hooks (onPlayerPaused, onPlayerResumed, showSeekHint) that subclasses override to update their
 * own views.
 */
package com.prinolix.dyttcc.player.controller;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.GestureVideoController;
import xyz.doikki.videoplayer.controller.MediaPlayerControl;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * 播放控制器基类（DKVideoPlayer GestureVideoController 之上）
 * a：播放器的 ControlWrapper；b：所在的 Activity；baseContext：创建时的 Context
 * handler 收到的消息交给子类设置的 controlHolder 处理；滑动快进时通过 showSeekHint 显示进度提示
 */
public abstract class BaseController extends GestureVideoController {
    /** 播放器控制（setMediaPlayer 时取得） */
    public ControlWrapper a;
    /** 控制器所在的 Activity */
    public Activity b;
    /** 创建控制器时的 Context */
    public Context baseContext;
    /** 控制器的消息 */
    public Handler handler;
    /** 处理 handler 消息的回调 */
    public HandlerCallback controlHolder;
    /** 是否锁屏 */
    public boolean locked;
    /** 是否允许随重力切换竖屏 / 横屏 */
    public boolean enablePortrait;
    /**
     * Both flags default to false, so automatic rotation stays off until a setter turns it on;
     * reverse landscape shares the landscape flag.
     */
    public boolean enableLandscape;
    /** 当前播放状态 */
    public int currentPlayState;

    /** handler 消息的处理 */
    public interface HandlerCallback {
        void callback(Message msg);
    }

    public BaseController(@NonNull Context context) {
        super(context);
        // Bound to the main looper, so messages sent from any thread are handled on the UI thread;
        // while controlHolder is null, messages are dropped.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                if (controlHolder != null) {
                    controlHolder.callback(msg);
                }
            }
        };
    }

    @Override
    protected void initView() {
        // 构造父类时即调用，字段在此赋值
        baseContext = getContext();
        // The parent constructor calls this method, so the handler field is still null here: it is
        // created only after super(context) returns.
        super.initView();
        b = mActivity;
    }

    @Override
    public void setMediaPlayer(MediaPlayerControl mediaPlayer) {
        super.setMediaPlayer(mediaPlayer);
        // a stays null until a player is attached, which is why isInPlaybackState and togglePlay
        // check it first.
        a = mControlWrapper;
    }

    @Override
    public void setPlayState(int playState) {
        // Stored before the parent call so that anything the parent call triggers already reads
        // the new state.
        currentPlayState = playState;
        super.setPlayState(playState);
    }

    /** 是否处于可播放控制的状态 */
    public boolean isInPlaybackState() {
        // True only with a player attached and a state outside the six listed ones; for example, a
        // finished video gives false even though a player is still attached.
        return a != null
                && currentPlayState != VideoView.STATE_ERROR
                && currentPlayState != VideoView.STATE_IDLE
                && currentPlayState != VideoView.STATE_PREPARING
                && currentPlayState != VideoView.STATE_PREPARED
                && currentPlayState != VideoView.STATE_START_ABORT
                && currentPlayState != VideoView.STATE_PLAYBACK_COMPLETED;
    }

    public void setEnablePortrait(boolean enablePortrait) {
        this.enablePortrait = enablePortrait;
    }

    public void setEnableLandscape(boolean enableLandscape) {
        this.enableLandscape = enableLandscape;
    }

    @Override
    protected void onOrientationPortrait(Activity activity) {
        if (enablePortrait) {
            super.onOrientationPortrait(activity);
        }
    }

    @Override
    protected void onOrientationLandscape(Activity activity) {
        if (enableLandscape) {
            super.onOrientationLandscape(activity);
        }
    }

    @Override
    protected void onOrientationReverseLandscape(Activity activity) {
        if (enableLandscape) {
            super.onOrientationReverseLandscape(activity);
        }
    }

    /** 双击切换播放/暂停后通知子类 */
    @Override
    protected void togglePlay() {
        // The state must be read before super.togglePlay() flips it; the hook called afterwards is
        // the opposite of the old state, so a video that was playing reports paused.
        boolean wasPlaying = a != null && a.isPlaying();
        super.togglePlay();
        if (wasPlaying) {
            onPlayerPaused();
        } else {
            onPlayerResumed();
        }
    }

    public void onPlayerResumed() {
    }

    public void onPlayerPaused() {
    }

    /** 左右滑动调整进度：与父类相同地算出目标位置，交给 showSeekHint 显示 */
    @Override
    protected void slideToChangePosition(float deltaX) {
        // The parent moves the playback position itself; the arithmetic below is repeated only to
        // feed the hint.
        super.slideToChangePosition(deltaX);
        int width = getMeasuredWidth();
        int duration = (int) a.getDuration();
        int currentPosition = (int) a.getCurrentPosition();
        // A full-width swipe spans 120000 ms. Example: width 1000, deltaX -250, current 30000
        // gives 0.25 * 120000 + 30000 = 60000, then clamped to the range [0, duration].
        int position = (int) (-deltaX / width * 120000 + currentPosition);
        if (position > duration) {
            position = duration;
        }
        if (position < 0) {
            position = 0;
        }
        showSeekHint(currentPosition, position, duration);
    }

    /** 快进/快退提示：当前位置、目标位置、总时长 */
    public void showSeekHint(int oldPos, int newPos, int duration) {
    }
}
