/*
 * Gives the series play page its own singleton pool with the same three-slot reuse, so it never
 * shares players with the list pool. releasePlayer simply releases all three.
 */
package app.network;

import android.content.Context;

/**
 * 短剧选集播放页的 ExoPlayer 缓存池：与短视频列表的同样复用三个播放器，但是另一个单例，两页互不抢播放器
 */
public final class ExoPlayerPool2 extends ExoPlayerPool {
    public static ExoPlayerPool2 instance;

    public ExoPlayerPool2(Context context) {
        super(context);
    }

    public static synchronized ExoPlayerPool2 getInstance(Context context) {
        if (instance == null) {
            instance = new ExoPlayerPool2(context);
        }
        return instance;
    }

    public final void releasePlayer() {
        release();
    }
}
