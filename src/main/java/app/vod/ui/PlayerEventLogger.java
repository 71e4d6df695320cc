/*
 * Collects media3 ExoPlayer analytics callbacks for debugging under the log tag PlayerDebug.
 * Almost every callback is overridden only to forward to the AnalyticsListener default, which in
 * media3 has an empty body, so these overrides are ready hooks where logging can be added. Only
 * two callbacks produce output: dropped video frames, and video input format changes that carry a
 * decoder reuse evaluation. The class keeps no fields, so its output depends only on each
 * callback's arguments, and ShortVideoAdapter attaches a fresh instance each time it binds an
 * item.
 */
package app.vod.ui;

import android.util.Log;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;

import java.io.IOException;
import java.util.List;

/**
 * Every method is final and no state is shared between callbacks, so adding logging to one
 * override cannot affect another.
 */
public final class PlayerEventLogger implements AnalyticsListener {
    @Override
    public final void onVideoSizeChanged(EventTime eventTime, int i10, int i11, int i12, float f6) {
        AnalyticsListener.super.onVideoSizeChanged(eventTime, i10, i11, i12, f6);
    }

    @Override
    public final void onVideoSizeChanged(EventTime eventTime, VideoSize videoSize) {
        AnalyticsListener.super.onVideoSizeChanged(eventTime, videoSize);
    }

    @Override
    public final void onVolumeChanged(EventTime eventTime, float f6) {
        // The float is the player volume, where 0 is silent and 1 is full volume.
        AnalyticsListener.super.onVolumeChanged(eventTime, f6);
    }

    @Override
    public final void onAudioDecoderInitialized(EventTime eventTime, String str, long j10, long j11) {
        // The two longs are the time the decoder finished initializing and how long initialization
        // took, both in milliseconds; the three-argument overload further down reports the same
        // event without the duration.
        AnalyticsListener.super.onAudioDecoderInitialized(eventTime, str, j10, j11);
    }

    @Override
    public final void onAudioInputFormatChanged(EventTime eventTime, Format format, DecoderReuseEvaluation decoderReuseEvaluation) {
        // Audio counterpart of the video format callback at the end of the class; the evaluation
        // tells whether the existing audio decoder could be kept for the new format, but here it
        // is only forwarded.
        AnalyticsListener.super.onAudioInputFormatChanged(eventTime, format, decoderReuseEvaluation);
    }

    @Override
    public final void onCues(EventTime eventTime, List list) {
        // Older cue callback taking a raw list of cues; the CueGroup overload reports the same
        // subtitle update.
        AnalyticsListener.super.onCues(eventTime, list);
    }

    @Override
    public final void onDrmSessionAcquired(EventTime eventTime, int i10) {
        // The int is the DRM session state at acquisition; the one-argument overload further down
        // is the older form of this event.
        AnalyticsListener.super.onDrmSessionAcquired(eventTime, i10);
    }

    @Override
    public final void onPositionDiscontinuity(EventTime eventTime, Player.PositionInfo positionInfo, Player.PositionInfo positionInfo2, int i10) {
        // Receives the position before and after the jump plus an int reason;
        // onPositionDiscontinuity with only the reason is the older form of the same event.
        AnalyticsListener.super.onPositionDiscontinuity(eventTime, positionInfo, positionInfo2, i10);
    }

    @Override
    public final void onVideoDecoderInitialized(EventTime eventTime, String str, long j10, long j11) {
        AnalyticsListener.super.onVideoDecoderInitialized(eventTime, str, j10, j11);
    }

    @Override
    public final void onAudioAttributesChanged(EventTime eventTime, AudioAttributes audioAttributes) {
        AnalyticsListener.super.onAudioAttributesChanged(eventTime, audioAttributes);
    }

    @Override
    public final void onAudioCodecError(EventTime eventTime, Exception exc) {
        AnalyticsListener.super.onAudioCodecError(eventTime, exc);
    }

    @Override
    public final void onAudioDecoderInitialized(EventTime eventTime, String str, long j10) {
        AnalyticsListener.super.onAudioDecoderInitialized(eventTime, str, j10);
    }

    @Override
    public final void onAudioDecoderReleased(EventTime eventTime, String str) {
        AnalyticsListener.super.onAudioDecoderReleased(eventTime, str);
    }

    @Override
    public final void onAudioDisabled(EventTime eventTime, DecoderCounters decoderCounters) {
        AnalyticsListener.super.onAudioDisabled(eventTime, decoderCounters);
    }

    @Override
    public final void onAudioEnabled(EventTime eventTime, DecoderCounters decoderCounters) {
        AnalyticsListener.super.onAudioEnabled(eventTime, decoderCounters);
    }

    public final void onAudioInputFormatChanged(EventTime eventTime, Format format) {
        // media3 1.5 已去掉这个两参数的回调
    }

    @Override
    public final void onAudioPositionAdvancing(EventTime eventTime, long j10) {
        AnalyticsListener.super.onAudioPositionAdvancing(eventTime, j10);
    }

    @Override
    public final void onAudioSessionIdChanged(EventTime eventTime, int i10) {
        AnalyticsListener.super.onAudioSessionIdChanged(eventTime, i10);
    }

    @Override
    public final void onAudioSinkError(EventTime eventTime, Exception exc) {
        AnalyticsListener.super.onAudioSinkError(eventTime, exc);
    }

    @Override
    public final void onAudioTrackInitialized(EventTime eventTime, AudioSink.AudioTrackConfig audioTrackConfig) {
        AnalyticsListener.super.onAudioTrackInitialized(eventTime, audioTrackConfig);
    }

    @Override
    public final void onAudioTrackReleased(EventTime eventTime, AudioSink.AudioTrackConfig audioTrackConfig) {
        AnalyticsListener.super.onAudioTrackReleased(eventTime, audioTrackConfig);
    }

    /**
     * Reports an audio underrun with the buffer size in bytes, the buffer duration in milliseconds
     * and the milliseconds elapsed since data was last fed to the audio track.
     */
    @Override
    public final void onAudioUnderrun(EventTime eventTime, int i10, long j10, long j11) {
        AnalyticsListener.super.onAudioUnderrun(eventTime, i10, j10, j11);
    }

    @Override
    public final void onAvailableCommandsChanged(EventTime eventTime, Player.Commands commands) {
        AnalyticsListener.super.onAvailableCommandsChanged(eventTime, commands);
    }

    /**
     * Arguments are total load time in milliseconds, total bytes loaded and the resulting bitrate
     * estimate in bits per second.
     */
    @Override
    public final void onBandwidthEstimate(EventTime eventTime, int i10, long j10, long j11) {
        AnalyticsListener.super.onBandwidthEstimate(eventTime, i10, j10, j11);
    }

    @Override
    public final void onCues(EventTime eventTime, CueGroup cueGroup) {
        AnalyticsListener.super.onCues(eventTime, cueGroup);
    }

    @Override
    public final void onDeviceInfoChanged(EventTime eventTime, DeviceInfo deviceInfo) {
        AnalyticsListener.super.onDeviceInfoChanged(eventTime, deviceInfo);
    }

    @Override
    public final void onDeviceVolumeChanged(EventTime eventTime, int i10, boolean z5) {
        // The int is the device volume level and the boolean says whether the device is muted.
        AnalyticsListener.super.onDeviceVolumeChanged(eventTime, i10, z5);
    }

    @Override
    public final void onDownstreamFormatChanged(EventTime eventTime, MediaLoadData mediaLoadData) {
        AnalyticsListener.super.onDownstreamFormatChanged(eventTime, mediaLoadData);
    }

    @Override
    public final void onDrmKeysLoaded(EventTime eventTime) {
        AnalyticsListener.super.onDrmKeysLoaded(eventTime);
    }

    @Override
    public final void onDrmKeysRemoved(EventTime eventTime) {
        AnalyticsListener.super.onDrmKeysRemoved(eventTime);
    }

    @Override
    public final void onDrmKeysRestored(EventTime eventTime) {
        AnalyticsListener.super.onDrmKeysRestored(eventTime);
    }

    @Override
    public final void onDrmSessionAcquired(EventTime eventTime) {
        AnalyticsListener.super.onDrmSessionAcquired(eventTime);
    }

    @Override
    public final void onDrmSessionManagerError(EventTime eventTime, Exception exc) {
        AnalyticsListener.super.onDrmSessionManagerError(eventTime, exc);
    }

    @Override
    public final void onDrmSessionReleased(EventTime eventTime) {
        AnalyticsListener.super.onDrmSessionReleased(eventTime);
    }

    /**
     * Logs the count of frames the video renderer dropped and the milliseconds over which they
     * were counted.
     */
    @Override
    public final void onDroppedVideoFrames(EventTime eventTime, int i10, long j10) {
        // For 5 frames dropped over 1200 ms the line reads "Dropped frames: 5 in 1200 ms".
        Log.d("PlayerDebug", "Dropped frames: " + i10 + " in " + j10 + " ms");
    }

    @Override
    public final void onEvents(Player player, Events events) {
        // Runs after the individual callbacks for a batch of player changes; Events says which of
        // them occurred, and forwarding here does nothing.
        AnalyticsListener.super.onEvents(player, events);
    }

    @Override
    public final void onIsLoadingChanged(EventTime eventTime, boolean z5) {
        AnalyticsListener.super.onIsLoadingChanged(eventTime, z5);
    }

    @Override
    public final void onIsPlayingChanged(EventTime eventTime, boolean z5) {
        AnalyticsListener.super.onIsPlayingChanged(eventTime, z5);
    }

    @Override
    public final void onLoadCanceled(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        AnalyticsListener.super.onLoadCanceled(eventTime, loadEventInfo, mediaLoadData);
    }

    @Override
    public final void onLoadCompleted(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        AnalyticsListener.super.onLoadCompleted(eventTime, loadEventInfo, mediaLoadData);
    }

    @Override
    public final void onLoadError(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException iOException, boolean z5) {
        // The IOException is the load failure and the boolean says whether the load was canceled
        // because of it.
        AnalyticsListener.super.onLoadError(eventTime, loadEventInfo, mediaLoadData, iOException, z5);
    }

    @Override
    public final void onLoadStarted(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        AnalyticsListener.super.onLoadStarted(eventTime, loadEventInfo, mediaLoadData);
    }

    @Override
    public final void onLoadingChanged(EventTime eventTime, boolean z5) {
        // Older form of onIsLoadingChanged, reporting the same loading flag.
        AnalyticsListener.super.onLoadingChanged(eventTime, z5);
    }

    @Override
    public final void onMaxSeekToPreviousPositionChanged(EventTime eventTime, long j10) {
        AnalyticsListener.super.onMaxSeekToPreviousPositionChanged(eventTime, j10);
    }

    @Override
    public final void onMediaItemTransition(EventTime eventTime, MediaItem mediaItem, int i10) {
        AnalyticsListener.super.onMediaItemTransition(eventTime, mediaItem, i10);
    }

    @Override
    public final void onMediaMetadataChanged(EventTime eventTime, MediaMetadata mediaMetadata) {
        AnalyticsListener.super.onMediaMetadataChanged(eventTime, mediaMetadata);
    }

    @Override
    public final void onMetadata(EventTime eventTime, Metadata metadata) {
        AnalyticsListener.super.onMetadata(eventTime, metadata);
    }

    @Override
    public final void onPlayWhenReadyChanged(EventTime eventTime, boolean z5, int i10) {
        // The boolean is the new play-when-ready flag and the int is the reason it changed.
        AnalyticsListener.super.onPlayWhenReadyChanged(eventTime, z5, i10);
    }

    @Override
    public final void onPlaybackParametersChanged(EventTime eventTime, PlaybackParameters playbackParameters) {
        AnalyticsListener.super.onPlaybackParametersChanged(eventTime, playbackParameters);
    }

    @Override
    public final void onPlaybackStateChanged(EventTime eventTime, int i10) {
        AnalyticsListener.super.onPlaybackStateChanged(eventTime, i10);
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(EventTime eventTime, int i10) {
        AnalyticsListener.super.onPlaybackSuppressionReasonChanged(eventTime, i10);
    }

    @Override
    public final void onPlayerError(EventTime eventTime, PlaybackException playbackException) {
        AnalyticsListener.super.onPlayerError(eventTime, playbackException);
    }

    @Override
    public final void onPlayerErrorChanged(EventTime eventTime, PlaybackException playbackException) {
        AnalyticsListener.super.onPlayerErrorChanged(eventTime, playbackException);
    }

    @Override
    public final void onPlayerReleased(EventTime eventTime) {
        AnalyticsListener.super.onPlayerReleased(eventTime);
    }

    @Override
    public final void onPlayerStateChanged(EventTime eventTime, boolean z5, int i10) {
        // Older combined form of onPlayWhenReadyChanged and onPlaybackStateChanged.
        AnalyticsListener.super.onPlayerStateChanged(eventTime, z5, i10);
    }

    @Override
    public final void onPlaylistMetadataChanged(EventTime eventTime, MediaMetadata mediaMetadata) {
        AnalyticsListener.super.onPlaylistMetadataChanged(eventTime, mediaMetadata);
    }

    @Override
    public final void onPositionDiscontinuity(EventTime eventTime, int i10) {
        AnalyticsListener.super.onPositionDiscontinuity(eventTime, i10);
    }

    @Override
    public final void onRenderedFirstFrame(EventTime eventTime, Object obj, long j10) {
        // The Object is the output the first frame was rendered to and the long is the render time
        // in milliseconds.
        AnalyticsListener.super.onRenderedFirstFrame(eventTime, obj, j10);
    }

    @Override
    public final void onRepeatModeChanged(EventTime eventTime, int i10) {
        AnalyticsListener.super.onRepeatModeChanged(eventTime, i10);
    }

    @Override
    public final void onSeekBackIncrementChanged(EventTime eventTime, long j10) {
        AnalyticsListener.super.onSeekBackIncrementChanged(eventTime, j10);
    }

    @Override
    public final void onSeekForwardIncrementChanged(EventTime eventTime, long j10) {
        AnalyticsListener.super.onSeekForwardIncrementChanged(eventTime, j10);
    }

    @Override
    public final void onSeekStarted(EventTime eventTime) {
        AnalyticsListener.super.onSeekStarted(eventTime);
    }

    @Override
    public final void onShuffleModeChanged(EventTime eventTime, boolean z5) {
        AnalyticsListener.super.onShuffleModeChanged(eventTime, z5);
    }

    @Override
    public final void onSkipSilenceEnabledChanged(EventTime eventTime, boolean z5) {
        AnalyticsListener.super.onSkipSilenceEnabledChanged(eventTime, z5);
    }

    @Override
    public final void onSurfaceSizeChanged(EventTime eventTime, int i10, int i11) {
        // Width and height are the new output surface size in pixels.
        AnalyticsListener.super.onSurfaceSizeChanged(eventTime, i10, i11);
    }

    @Override
    public final void onTimelineChanged(EventTime eventTime, int i10) {
        AnalyticsListener.super.onTimelineChanged(eventTime, i10);
    }

    @Override
    public final void onTrackSelectionParametersChanged(EventTime eventTime, TrackSelectionParameters trackSelectionParameters) {
        AnalyticsListener.super.onTrackSelectionParametersChanged(eventTime, trackSelectionParameters);
    }

    @Override
    public final void onTracksChanged(EventTime eventTime, Tracks tracks) {
        AnalyticsListener.super.onTracksChanged(eventTime, tracks);
    }

    @Override
    public final void onUpstreamDiscarded(EventTime eventTime, MediaLoadData mediaLoadData) {
        AnalyticsListener.super.onUpstreamDiscarded(eventTime, mediaLoadData);
    }

    @Override
    public final void onVideoCodecError(EventTime eventTime, Exception exc) {
        AnalyticsListener.super.onVideoCodecError(eventTime, exc);
    }

    @Override
    public final void onVideoDecoderInitialized(EventTime eventTime, String str, long j10) {
        AnalyticsListener.super.onVideoDecoderInitialized(eventTime, str, j10);
    }

    @Override
    public final void onVideoDecoderReleased(EventTime eventTime, String str) {
        AnalyticsListener.super.onVideoDecoderReleased(eventTime, str);
    }

    @Override
    public final void onVideoDisabled(EventTime eventTime, DecoderCounters decoderCounters) {
        AnalyticsListener.super.onVideoDisabled(eventTime, decoderCounters);
    }

    @Override
    public final void onVideoEnabled(EventTime eventTime, DecoderCounters decoderCounters) {
        AnalyticsListener.super.onVideoEnabled(eventTime, decoderCounters);
    }

    @Override
    public final void onVideoFrameProcessingOffset(EventTime eventTime, long j10, int i10) {
        // The long is the summed processing offset in microseconds and the int is the frame count
        // it covers; 16000 over 8 frames gives an average of 2000 microseconds per frame.
        AnalyticsListener.super.onVideoFrameProcessingOffset(eventTime, j10, i10);
    }

    public final void onVideoInputFormatChanged(EventTime eventTime, Format format) {
        // media3 1.5 已去掉这个两参数的回调
    }

    @Override
    public final void onVideoInputFormatChanged(EventTime eventTime, Format format, DecoderReuseEvaluation decoderReuseEvaluation) {
        // The evaluation may be absent, so it is read only when present, and nothing is logged
        // otherwise.
        if (decoderReuseEvaluation != null) {
            // The result and discard reasons are printed as raw integers, with reasons as a
            // bitmask; result 0 with reasons 8 prints "Decoder reuse result: 0, reasons: 8".
            Log.d("PlayerDebug", "Decoder reuse result: " + decoderReuseEvaluation.result + ", reasons: " + decoderReuseEvaluation.discardReasons);
        }
    }

    /**
     * Builds a stateless instance; no setup is needed before attaching it to a player.
     */
    public PlayerEventLogger() {}

    /**
     * The int argument is not read, so this builds the same instance as the no-argument
     * constructor; onBindViewHolder creates loggers through this form with 0.
     */
    public PlayerEventLogger(int i) {}
}
