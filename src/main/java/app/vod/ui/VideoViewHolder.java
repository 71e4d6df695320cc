/*
 * Holds one video row's views and its ExoPlayer, and binds or unbinds that player to the row's
 * PlayerView as the view enters or leaves the window. Its fields are filled in after construction,
 * and PlayerEventListener reads and changes several of them, including the retry counter and the
 * media item.
 */
package app.vod.ui;

import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import app.network.ExoPlayerPool2;

public final class VideoViewHolder extends RecyclerView.ViewHolder implements View.OnAttachStateChangeListener {
    public MediaItem mediaItem;
    public PlayerView playerView;
    public ExoPlayerPool2 speedHolder;
    public TextView titleView;
    public String videoUrl;
    public RelativeLayout coverLayout = null;
    public RelativeLayout infoLayout = null;
    public RelativeLayout loadingLayout = null;
    public ProgressBar loadingBar = null;
    public RelativeLayout errorLayout = null;
    public ExoPlayer player = null;
    /**
     * Counts the source reloads made by PlayerEventListener, which stops reloading after five.
     */
    public int retryCount = 0;

    public VideoViewHolder(View view) {
        super(view);
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        Log.d("CupShortSeriesVodListAdapter", "onViewAttachedToWindow----videoUrl: " + this.videoUrl);
        // This is a reference comparison: the item is set again whenever the player holds another
        // object, even one built from the same URL.
        if (this.player != null && this.player.getCurrentMediaItem() != this.mediaItem) {
            this.player.setMediaItem(this.mediaItem);
        }
        ExoPlayer exoPlayer = this.player;
        if (exoPlayer != null && this.playerView != null) {
            this.playerView.setPlayer(exoPlayer);
            // Attaching binds the view but leaves playback paused.
            this.player.setPlayWhenReady(false);
        }
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        PlayerView playerView = this.playerView;
        if (playerView != null) {
            Player player = playerView.getPlayer();
            if (player != null) {
                // Pauses before unbinding so a player that leaves the screen stops playing; the
                // player stays on the holder and is not released here.
                player.setPlayWhenReady(false);
            }
            playerView.setPlayer(null);
        }
    }
}
