/*
 * Self-rescheduling check that restarts a finished short video, running every second while it
 * remains the fragment's current task.
 */
package app.vod.ui2;

import androidx.media3.common.Player;

import app.vod.ui2.ShortVodFragment;

/**
 * 短视频播放进度任务：mode 5 每秒检查当前播放器，播完后从头循环播放
 */
public final class ShortVodLoopTask implements Runnable {
    public final ShortVodFragment fragment;
    public final int mode;
    public final Player player;
    public final boolean flag;

    public ShortVodLoopTask(ShortVodFragment fragment, int mode, Player player, boolean flag) {
        this.fragment = fragment;
        this.mode = mode;
        this.player = player;
        this.flag = flag;
    }

    @Override
    public final void run() {
        ShortVodFragment fragment = this.fragment;
        // 已被新的任务替换或页面已销毁
        if (fragment.progressTask != this || !fragment.isAdded() || player == null) {
            return;
        }
        if (player.getPlaybackState() == Player.STATE_ENDED) {
            player.seekTo(0);
            // Playback resumes only if the fragment is visible; otherwise the video rewinds and
            // stays paused.
            player.setPlayWhenReady(fragment.isVisible());
        }
        fragment.handler.postDelayed(this, 1000L);
    }
}
