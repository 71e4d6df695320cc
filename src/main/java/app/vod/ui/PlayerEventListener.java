/*
 * Reacts to player events for one video row: it copies speed changes to every player in the row's
 * shared pool, shows or hides the row's loading bar by playback state, logs errors, and for one
 * error code rebuilds the media item from the stored URL and prepares the player again. All state
 * it changes lives on the VideoViewHolder passed in: its retry counter, player, media item,
 * loading bar and pool object. Apart from those callbacks, the overrides only forward to the
 * interface defaults or do nothing.
 */
package app.vod.ui;

import android.util.Log;
import android.widget.ProgressBar;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;

import java.util.List;

import app.network.ExoPlayerPool2;

/**
 * Holds only its two final references, so two listeners built on the same holder share that
 * holder's retry count and views.
 */
public final class PlayerEventListener implements Player.Listener {
    /**
     * The row whose views, player and retry counter the callbacks change.
     */
    public final VideoViewHolder holder;
    /**
     * URL used to build a fresh MediaItem when a reload runs; the constructor does not compare it
     * with holder.videoUrl.
     */
    public final String videoUrl;

    /**
     * Both arguments are stored as given and neither is checked, so a null holder fails in the
     * first callback that reads it.
     */
    public PlayerEventListener(VideoViewHolder videoViewHolder, String str) {
        this.holder = videoViewHolder;
        this.videoUrl = str;
    }

    /**
     * Pure pass-through to the Player.Listener default, which adds no behavior.
     */
    @Override // androidx.media3.common.Player.Listener
    public final void onEvents(Player player, Player.Events events) {
        Player.Listener.super.onEvents(player, events);
    }

    /**
     * Ignores loading changes and, unlike most overrides here, does not call the default either.
     */
    @Override // androidx.media3.common.Player.Listener
    public final void onIsLoadingChanged(boolean z) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onIsPlayingChanged(boolean z) {
        Player.Listener.super.onIsPlayingChanged(z);
    }

    /**
     * Play-when-ready changes are ignored.
     */
    @Override // androidx.media3.common.Player.Listener
    public final void onPlayWhenReadyChanged(boolean z, int i) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        // Speed of the player that raised the event; a value of 1.5f here becomes the speed of all
        // three pooled players.
        float f = playbackParameters.speed;
        Log.d("CupShortSeriesVodListAdapter", "onPlaybackParametersChanged----playbackParameters.speed: " + f);
        VideoViewHolder videoViewHolder = this.holder;
        // speedHolder may be null, and then the new speed is only logged and no other player
        // changes.
        ExoPlayerPool2 exoPlayerPool2 = videoViewHolder.speedHolder;
        if (exoPlayerPool2 != null) {
            // Stored on the pool before the players are updated, so later reads of playbackSpeed
            // see the new value even when some slots are empty.
            exoPlayerPool2.playbackSpeed = f;
            // Each of the three slots is checked on its own: a null slot is skipped and the rest
            // are still set, and the player that fired the event gets the same speed set again.
            Player player = exoPlayerPool2.firstPlayer;
            if (player != null) {
                player.setPlaybackSpeed(f);
            }
            Player player2 = exoPlayerPool2.secondPlayer;
            if (player2 != null) {
                player2.setPlaybackSpeed(f);
            }
            Player player3 = exoPlayerPool2.thirdPlayer;
            if (player3 != null) {
                player3.setPlaybackSpeed(f);
            }
        }
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPlaybackStateChanged(int i) {
        VideoViewHolder videoViewHolder = this.holder;
        // Only Player.STATE_BUFFERING (2) and STATE_READY (3) act here; any other state, such as
        // idle or ended, leaves the bar as it was.
        if (i != 2) {
            if (i == 3 && videoViewHolder.loadingBar != null) {
                // 8 is View.GONE, so the bar disappears once the player is ready.
                videoViewHolder.loadingBar.setVisibility(8);
                return;
            }
            return;
        }
        // Buffering shows the bar (0 is View.VISIBLE); a row without a bar is skipped.
        ProgressBar progressBar = videoViewHolder.loadingBar;
        if (progressBar != null) {
            progressBar.setVisibility(0);
        }
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPlaybackSuppressionReasonChanged(int i) {
        Player.Listener.super.onPlaybackSuppressionReasonChanged(i);
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPlayerError(PlaybackException playbackException) {
        // A null exception returns without logging.
        if (playbackException == null) {
            return;
        }
        // Logs the numeric code, its library name and the message; nothing is retried here,
        // because reloads run in onPlayerErrorChanged.
        Log.d("CupShortSeriesVodListAdapter", "setPlayWhenReady----errorCode: " + playbackException.errorCode);
        Log.d("CupShortSeriesVodListAdapter", "setPlayWhenReady----getErrorCodeName: " + playbackException.getErrorCodeName());
        Log.d("CupShortSeriesVodListAdapter", "setPlayWhenReady----getErrorCodeName: " + playbackException.getMessage());
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPlayerErrorChanged(PlaybackException playbackException) {
        // Media3 passes null when the error is cleared, and this method treats that as nothing to
        // do.
        if (playbackException == null) {
            return;
        }
        // reload the source after a bad HTTP status, at most five times
        if (playbackException.errorCode == 2004) {
            VideoViewHolder videoViewHolder = this.holder;
            // retryCount lives on the holder, so the cap counts every reload for that row: after
            // the fifth reload, another error with this code is only logged.
            int i = videoViewHolder.retryCount;
            if (i < 5) {
                int i2 = i + 1;
                videoViewHolder.retryCount = i2;
                // Stopping and clearing first drops the failed source before a new item is built
                // from this.videoUrl rather than reused.
                videoViewHolder.player.stop();
                videoViewHolder.player.clearMediaItems();
                // The new item is also stored on the holder, so onViewAttachedToWindow compares
                // against it and does not swap the old one back in.
                videoViewHolder.mediaItem = MediaItem.fromUri(this.videoUrl);
                videoViewHolder.player.setMediaItem(videoViewHolder.mediaItem);
                // The reload only prepares; playback does not start by itself, so something else
                // must set play-when-ready again.
                videoViewHolder.player.setPlayWhenReady(false);
                videoViewHolder.player.prepare();
            }
        }
        // These logs run for every non-null error, whether or not a reload ran.
        Log.d("CupShortSeriesVodListAdapter", "setPlayWhenReady--onPlayerErrorChanged--errorCode: " + playbackException.errorCode);
        Log.d("CupShortSeriesVodListAdapter", "setPlayWhenReady---onPlayerErrorChanged-getErrorCodeName: " + playbackException.getErrorCodeName());
        Log.d("CupShortSeriesVodListAdapter", "setPlayWhenReady---onPlayerErrorChanged-getErrorCodeName: " + playbackException.getMessage());
    }

    /**
     * This override and every one below it only call the Player.Listener default method and add no
     * behavior of their own.
     */
    @Override // androidx.media3.common.Player.Listener
    public final void onRenderedFirstFrame() {
        Player.Listener.super.onRenderedFirstFrame();
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onSeekBackIncrementChanged(long j) {
        Player.Listener.super.onSeekBackIncrementChanged(j);
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onSeekForwardIncrementChanged(long j) {
        Player.Listener.super.onSeekForwardIncrementChanged(j);
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters trackSelectionParameters) {
        Player.Listener.super.onTrackSelectionParametersChanged(trackSelectionParameters);
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onVolumeChanged(float f) {
        Player.Listener.super.onVolumeChanged(f);
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onCues(List list) {
        Player.Listener.super.onCues(list);
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        Player.Listener.super.onMediaMetadataChanged(mediaMetadata);
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPlayerStateChanged(boolean z, int i) {
        Player.Listener.super.onPlayerStateChanged(z, i);
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onSkipSilenceEnabledChanged(boolean z) {
        Player.Listener.super.onSkipSilenceEnabledChanged(z);
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onTracksChanged(Tracks tracks) {
        Player.Listener.super.onTracksChanged(tracks);
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onAudioSessionIdChanged(int i) {
        Player.Listener.super.onAudioSessionIdChanged(i);
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onLoadingChanged(boolean z) {
        Player.Listener.super.onLoadingChanged(z);
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onMaxSeekToPreviousPositionChanged(long j) {
        Player.Listener.super.onMaxSeekToPreviousPositionChanged(j);
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onMetadata(Metadata metadata) {
        Player.Listener.super.onMetadata(metadata);
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
        Player.Listener.super.onPlaylistMetadataChanged(mediaMetadata);
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onRepeatModeChanged(int i) {
        Player.Listener.super.onRepeatModeChanged(i);
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onShuffleModeEnabledChanged(boolean z) {
        Player.Listener.super.onShuffleModeEnabledChanged(z);
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onSurfaceSizeChanged(int i, int i2) {
        Player.Listener.super.onSurfaceSizeChanged(i, i2);
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onVideoSizeChanged(VideoSize videoSize) {
        Player.Listener.super.onVideoSizeChanged(videoSize);
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onAudioAttributesChanged(AudioAttributes audioAttributes) {
        Player.Listener.super.onAudioAttributesChanged(audioAttributes);
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onAvailableCommandsChanged(Player.Commands commands) {
        Player.Listener.super.onAvailableCommandsChanged(commands);
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onCues(CueGroup cueGroup) {
        Player.Listener.super.onCues(cueGroup);
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onDeviceInfoChanged(DeviceInfo deviceInfo) {
        Player.Listener.super.onDeviceInfoChanged(deviceInfo);
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onDeviceVolumeChanged(int i, boolean z) {
        Player.Listener.super.onDeviceVolumeChanged(i, z);
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onMediaItemTransition(MediaItem mediaItem, int i) {
        Player.Listener.super.onMediaItemTransition(mediaItem, i);
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPositionDiscontinuity(int i) {
        Player.Listener.super.onPositionDiscontinuity(i);
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onTimelineChanged(Timeline timeline, int i) {
        Player.Listener.super.onTimelineChanged(timeline, i);
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPositionDiscontinuity(Player.PositionInfo positionInfo, Player.PositionInfo positionInfo2, int i) {
        Player.Listener.super.onPositionDiscontinuity(positionInfo, positionInfo2, i);
    }
}
