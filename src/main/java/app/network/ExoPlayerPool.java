/*
 * Creates up to three ExoPlayer instances lazily and hands them out by list position modulo three.
 * Neighbouring positions get different players, while positions three apart share one.
 * playbackSpeed is applied to each player when it is built. release() stops and frees all three,
 * after which getPlayer builds fresh players on demand.
 */
package app.network;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * 短视频列表的 ExoPlayer 缓存池：三个播放器按列表位置轮流复用，
 * 被释放的位置在下次取用时重新创建，倍速在三个播放器间共用
 */
public class ExoPlayerPool {
    public static ExoPlayerPool instance;

    public final Context context;
    public ExoPlayer firstPlayer;
    public ExoPlayer secondPlayer;
    public ExoPlayer thirdPlayer;
    public float playbackSpeed = 1.0f;

    public ExoPlayerPool(Context context) {
        // The application context is kept when available, so the long-lived singleton does not
        // hold on to an Activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized ExoPlayerPool getInstance(Context context) {
        if (instance == null) {
            instance = new ExoPlayerPool(context);
        }
        return instance;
    }

    public final ExoPlayer createPlayer() {
        ExoPlayer player = new ExoPlayer.Builder(context).build();
        // Speed is copied only at creation, so changing playbackSpeed later does not affect
        // players that already exist.
        player.setPlaybackSpeed(playbackSpeed);
        return player;
    }

    /** 按列表位置取播放器 */
    public final ExoPlayer getPlayer(int position) {
        // Math.abs keeps negative positions in range. Position 4 maps to slot 1, and position -5
        // maps to slot 2.
        switch (Math.abs(position) % 3) {
            case 0:
                if (firstPlayer == null) {
                    firstPlayer = createPlayer();
                }
                return firstPlayer;
            case 1:
                if (secondPlayer == null) {
                    secondPlayer = createPlayer();
                }
                return secondPlayer;
            default:
                if (thirdPlayer == null) {
                    thirdPlayer = createPlayer();
                }
                return thirdPlayer;
        }
    }

    /** 释放全部播放器 */
    public final void release() {
        if (firstPlayer != null) {
            firstPlayer.stop();
            firstPlayer.release();
            // Nulling each field after release makes getPlayer rebuild that slot rather than
            // return a released player.
            firstPlayer = null;
        }
        if (secondPlayer != null) {
            secondPlayer.stop();
            secondPlayer.release();
            secondPlayer = null;
        }
        if (thirdPlayer != null) {
            thirdPlayer.stop();
            thirdPlayer.release();
            thirdPlayer = null;
        }
    }
}
