/*
 * Holds one short-video row: its player, media item, views, URL, a speed pool and a retry counter,
 * all public and assigned by outside code. As an attach-state listener it binds the player to the
 * PlayerView, paused, when the row enters the window, and unbinds it when the row leaves.
 * VodPlayerListener reads and writes the same fields, raising retryCount and replacing mediaItem
 * on HTTP errors.
 */
package app.vod.ui;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import app.network.ExoPlayerPool;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

public final class ShortVodViewHolder extends RecyclerView.ViewHolder
        implements View.OnAttachStateChangeListener {
    // 重试次数
    public int retryCount = 0;

    /**
     * Compared by reference with the player's current item on attach.
     */
    public MediaItem mediaItem;
    public ExoPlayer player;
    public PlayerView playerView;
    // 缓冲加载条
    public ProgressBar loadingBar;
    public RelativeLayout topLayout;
    public RelativeLayout containerLayout;
    public TextView subtitleView;
    // 标题
    public TextView titleView;
    public RelativeLayout actorLayout;
    public TextView actorView;
    public ImageView actorIcon;
    public TextView playCountView;
    // 更多介绍
    public RelativeLayout moreLayout;
    public TextView moreView;
    public ImageView moreIcon;
    // 类型
    public RelativeLayout classLayout;
    public TextView classView;
    // 描述
    public ExpandableTextView descriptionView;
    public RelativeLayout bottomLayout;
    public ExoPlayerPool speedGroup;
    public String videoUrl;

    public ShortVodViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * 当ViewHolder的视图Attach到窗口时回调
     */
    @Override
    public void onViewAttachedToWindow(View v) {
        Log.d("CupShortVodList4Adapter", "onViewAttachedToWindow----videoUrl: " + videoUrl);
        if (player == null) return;
        MediaItem currentMediaItem = player.getCurrentMediaItem();
        // This is a reference check, not equals, so a distinct but equal MediaItem is set again,
        // which replaces the player's items.
        if (currentMediaItem != mediaItem) {
            // 媒体源
            player.setMediaItem(mediaItem);
        }

        if (player != null) {
            // 设置播放器
            if (null == playerView) return;
            playerView.setPlayer(player);
            // Attaching does not start playback; the player stays paused until other code sets
            // playWhenReady.
            player.setPlayWhenReady(false);
        }
    }


    /**
     * 当ViewHolder的视图从窗口移除时回调
     */
    @Override
    public void onViewDetachedFromWindow(View v) {
        // 暂停并解绑播放器
        if (null == playerView) {
            return;
        }
        // The player is read from the view rather than the field, so whichever player is bound
        // gets paused even if the player field has changed.
        Player p = playerView.getPlayer();
        if (p != null) {
            p.setPlayWhenReady(false);
        }
        // This only unbinds the player; it is not stopped or released here.
        playerView.setPlayer(null);
    }

}
