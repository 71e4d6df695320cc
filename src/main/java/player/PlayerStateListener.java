/*
 * Declares one callback that toggles between playing and paused.
 */
package player;

/** 播放状态切换：停止投屏后回到本地播放 */
public interface PlayerStateListener {
    void togglePlayPause();
}
