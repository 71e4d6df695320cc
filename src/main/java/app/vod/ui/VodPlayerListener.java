/*
 * Reacts to player events for one short-video row, sharing state with its ShortVodViewHolder. A
 * speed change is stored in the holder's ExoPlayerPool and applied to each of its three players.
 * Buffering shows the row's loading bar, and ready hides it. A bad HTTP status makes the player
 * reload its item from videoUrl, paused, at most five times per holder through retryCount, and
 * each non-null error is logged. The remaining callbacks either forward to the Player.Listener
 * defaults, which do nothing, or are empty.
 */
package app.vod.ui;

import android.util.Log;
import android.view.View;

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

import app.network.ExoPlayerPool;

import java.util.List;

public final class VodPlayerListener implements Player.Listener {
    /**
     * Shared with the row: retryCount, player and mediaItem are written on retry, while loadingBar
     * and speedGroup are read.
     */
    public final ShortVodViewHolder holder;
    /**
     * Fixed at construction; retries rebuild the item from this URL, not from holder.videoUrl.
     */
    public final String videoUrl;

    public VodPlayerListener(ShortVodViewHolder holder, String videoUrl) {
        this.holder = holder;
        this.videoUrl = videoUrl;
    }

    /**
     * Player.Listener's default methods are empty, so this and the other forwarding overrides
     * behave as if they were not overridden.
     */
    @Override
    public void onAudioAttributesChanged(AudioAttributes audioAttributes) {
        Player.Listener.super.onAudioAttributesChanged(audioAttributes);
    }

    @Override
    public void onAudioSessionIdChanged(int i) {
        Player.Listener.super.onAudioSessionIdChanged(i);
    }

    @Override
    public void onAvailableCommandsChanged(Player.Commands commands) {
        Player.Listener.super.onAvailableCommandsChanged(commands);
    }

    @Override
    public void onCues(CueGroup cueGroup) {
        Player.Listener.super.onCues(cueGroup);

    }


    @Override
    public void onDeviceInfoChanged(DeviceInfo deviceInfo) {
        Player.Listener.super.onDeviceInfoChanged(deviceInfo);
    }

    @Override
    public void onDeviceVolumeChanged(int i, boolean z) {
        Player.Listener.super.onDeviceVolumeChanged(i, z);
    }

    @Override
    public void onEvents(Player player, Player.Events events) {
        Player.Listener.super.onEvents(player, events);
    }

    /**
     * Empty, with the same effect as the default.
     */
    @Override
    public void onIsLoadingChanged(boolean z) {

    }

    @Override
    public void onIsPlayingChanged(boolean z) {
        Player.Listener.super.onIsPlayingChanged(z);
    }

    @Override
    public void onLoadingChanged(boolean z) {
        Player.Listener.super.onLoadingChanged(z);

    }

    @Override
    public void onMaxSeekToPreviousPositionChanged(long j) {
        Player.Listener.super.onMaxSeekToPreviousPositionChanged(j);
    }

    @Override
    public void onMediaItemTransition(MediaItem mediaItem, int i) {
        Player.Listener.super.onMediaItemTransition(mediaItem, i);
    }

    @Override
    public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        Player.Listener.super.onMediaMetadataChanged(mediaMetadata);
    }

    @Override
    public void onMetadata(Metadata metadata) {
        Player.Listener.super.onMetadata(metadata);
    }

    /**
     * Empty, so playWhenReady changes are not tracked here.
     */
    @Override
    public void onPlayWhenReadyChanged(boolean z, int i) {

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        // E.g. a change to 1.5x stores 1.5 in playbackSpeed and sets 1.5x on each non-null pooled
        // player.
        float speed = playbackParameters.speed;
        Log.d("CupShortVodList4Adapter",
                "onPlaybackParametersChanged----playbackParameters.speed: " + speed);
        // 存储速度
        ExoPlayerPool exoPlayerPool = holder.speedGroup;
        // Without a pool, the new speed is only logged.
        if (exoPlayerPool != null) {
            exoPlayerPool.playbackSpeed = speed;
            Player first = exoPlayerPool.firstPlayer;
            if (first != null) {
                first.setPlaybackSpeed(speed);
            }
            Player second = exoPlayerPool.secondPlayer;
            if (second != null) {
                second.setPlaybackSpeed(speed);
            }
            Player third = exoPlayerPool.thirdPlayer;
            if (third != null) {
                third.setPlaybackSpeed(speed);
            }
        }
    }

    /**
     * 播放器播放状态发生改变
     */
    @Override
    public void onPlaybackStateChanged(int state) {
        // Only buffering and ready touch the loading bar; idle and ended leave it as it is.
        switch (state) {
            case Player.STATE_BUFFERING: {
                View progressBar = holder.loadingBar;
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                break;
            }
            case Player.STATE_READY: {
                // 已缓存
                View progressBar = holder.loadingBar;
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                break;
            }
            case Player.STATE_IDLE:
            case Player.STATE_ENDED:
            default: {
                break;
            }
        }
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int i) {
        Player.Listener.super.onPlaybackSuppressionReasonChanged(i);
    }

    @Override
    public void onPlayerError(PlaybackException playbackException) {
        // Only logs; any retry is handled in onPlayerErrorChanged.
        if (playbackException == null) {
            return;
        }
        Log.d("CupShortVodList4Adapter",
                "setPlayWhenReady----errorCode: " + playbackException.errorCode);
        Log.d("CupShortVodList4Adapter",
                "setPlayWhenReady----getErrorCodeName: " + playbackException.getErrorCodeName());
        Log.d("CupShortVodList4Adapter",
                "setPlayWhenReady----getErrorCodeName: " + playbackException.getMessage());
    }


    @Override
    public void onPlayerErrorChanged(PlaybackException playbackException) {
        // Media3 passes null when the error is cleared, so there is nothing to retry or log then.
        if (playbackException == null) {
            return;
        }
        // Only a bad HTTP status is retried; other errors are just logged below.
        if (playbackException.errorCode == PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS) {
            // retryCount starts at 0, so counts 0 to 4 each allow a retry: five retries in total,
            // after which a sixth bad status is only logged.
            if (holder.retryCount < 5) {
                holder.retryCount += 1;

                // holder.player must be non-null here. Stopping returns the player to idle, and
                // clearing drops the failed item before the new one is set.
                holder.player.stop();
                holder.player.clearMediaItems();

                holder.mediaItem = MediaItem.fromUri(videoUrl);
                holder.player.setMediaItem(holder.mediaItem);
                // 开始缓存
                holder.player.setPlayWhenReady(false);
                // prepare is needed after stop, since a stopped player stays idle and loads
                // nothing; with playWhenReady false it only buffers.
                holder.player.prepare();
            }
        }
        // Logged for every non-null error, whether it was retried or not.
        Log.d("CupShortVodList4Adapter",
                "setPlayWhenReady--onPlayerErrorChanged--errorCode: " + playbackException.errorCode);
        Log.d("CupShortVodList4Adapter",
                "setPlayWhenReady---onPlayerErrorChanged-getErrorCodeName: " +
                        playbackException.getErrorCodeName());
        Log.d("CupShortVodList4Adapter",
                "setPlayWhenReady---onPlayerErrorChanged-getErrorCodeName: " +
                        playbackException.getMessage());
    }

    @Override
    public void onPlayerStateChanged(boolean z, int i) {
        Player.Listener.super.onPlayerStateChanged(z, i);
    }

    @Override
    public void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
        Player.Listener.super.onPlaylistMetadataChanged(mediaMetadata);
    }

    /**
     * This overload and the three-argument one below both forward to empty defaults.
     */
    @Override
    public void onPositionDiscontinuity(int i) {
        Player.Listener.super.onPositionDiscontinuity(i);
    }

    /**
     * There is no first-frame handling; the loading bar depends only on the playback state.
     */
    @Override
    public void onRenderedFirstFrame() {
        Player.Listener.super.onRenderedFirstFrame();
    }

    @Override
    public void onRepeatModeChanged(int i) {
        Player.Listener.super.onRepeatModeChanged(i);
    }

    @Override
    public void onSeekBackIncrementChanged(long j) {
        Player.Listener.super.onSeekBackIncrementChanged(j);
    }

    @Override
    public void onSeekForwardIncrementChanged(long j) {
        Player.Listener.super.onSeekForwardIncrementChanged(j);
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean z) {
        Player.Listener.super.onShuffleModeEnabledChanged(z);
    }

    @Override
    public void onSkipSilenceEnabledChanged(boolean z) {
        Player.Listener.super.onSkipSilenceEnabledChanged(z);
    }

    @Override
    public void onSurfaceSizeChanged(int i, int i2) {
        Player.Listener.super.onSurfaceSizeChanged(i, i2);
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int i) {
        Player.Listener.super.onTimelineChanged(timeline, i);

    }

    @Override
    public void onTrackSelectionParametersChanged(TrackSelectionParameters trackSelectionParameters) {
        Player.Listener.super.onTrackSelectionParametersChanged(trackSelectionParameters);
    }

    @Override
    public void onTracksChanged(Tracks tracks) {
        Player.Listener.super.onTracksChanged(tracks);
    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
        Player.Listener.super.onVideoSizeChanged(videoSize);
    }

    @Override
    public void onVolumeChanged(float f) {
        Player.Listener.super.onVolumeChanged(f);
    }

    /**
     * A raw-list cue overload alongside the CueGroup one above; neither does anything.
     */
    @Override
    public void onCues(List list) {
        Player.Listener.super.onCues(list);

    }


    @Override
    public void onPositionDiscontinuity(Player.PositionInfo positionInfo,
                                        Player.PositionInfo positionInfo2, int i) {
        Player.Listener.super.onPositionDiscontinuity(positionInfo, positionInfo2, i);
    }
}
