/*
 * Callback set a player controller uses to report playback events such as prepare, completion,
 * error and pause changes.
 */
package app.adv;

/**
 * 播放控制器（VodControllerOriginal）向播放页回报的播放事件
 */
public interface AdvPlayerListener {
    void onPrepared();

    void onCompleted();

    void onError();

    void onPausedChanged(boolean paused);

    void onResume();

    void onClose();
}
