package ad;

import xyz.doikki.videoplayer.player.BaseVideoView;

/**
 * 广告视频的播放状态监听（加到 VideoView 上）：
 * 播放状态变化时回调 onAdStateChanged(state)，state 为 VideoView 的 STATE_*（-1 出错，2 准备好 ...）
 */
public interface AdStateListener extends BaseVideoView.OnStateChangeListener {
    void onAdStateChanged(int state);

    @Override
    default void onPlayerStateChanged(int playerState) {
    }

    @Override
    default void onPlayStateChanged(int playState) {
        onAdStateChanged(playState);
    }
}
