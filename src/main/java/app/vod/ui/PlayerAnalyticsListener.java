/*
 * Media3 analytics listener used for debug logging. Every AnalyticsListener callback is
 * implemented, but only two do anything, both writing to Logcat under the tag PlayerDebug. Video
 * input format changes log the decoder reuse decision, and dropped-frame reports log the count and
 * the time span. The class has no fields, so an instance keeps no per-player state and the order
 * in which callbacks arrive does not matter to it. The remaining overrides are empty, so audio,
 * load, DRM, track, seek and playback-state events are received and discarded.
 */
package app.vod.ui;

import android.util.Log;

import androidx.annotation.Nullable;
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

public final class PlayerAnalyticsListener implements AnalyticsListener {

    /**
     * Audio output changes such as volume, attributes, silence skipping and session id are
     * ignored.
     */
    @Override
    public void onVolumeChanged(EventTime eventTime, float volume) {
    }

    @Override
    public void onAudioAttributesChanged(EventTime eventTime, AudioAttributes audioAttributes) {
    }

    @Override
    public void onSkipSilenceEnabledChanged(EventTime eventTime, boolean skipSilenceEnabled) {
    }

    @Override
    public void onAudioSessionIdChanged(EventTime eventTime, int audioSessionId) {
    }

    /**
     * Size and first-frame events are ignored, and the older five-argument onVideoSizeChanged
     * further down is empty too, so neither form of the size callback produces output.
     */
    @Override
    public void onVideoSizeChanged(EventTime eventTime, VideoSize videoSize) {
    }

    @Override
    public void onSurfaceSizeChanged(EventTime eventTime, int width, int height) {
    }

    @Override
    public void onRenderedFirstFrame(EventTime eventTime, @Nullable Object output, long renderTimeMs) {
    }

    @Override
    public void onVideoInputFormatChanged(EventTime eventTime, Format format, @Nullable DecoderReuseEvaluation decoderReuseEvaluation) {
        // The evaluation is null when the player supplies no reuse decision for this format, and
        // the check keeps the log line from dereferencing it. result and discardReasons are logged
        // as raw integers, not constant names.
        if (decoderReuseEvaluation != null) {
            // The message string is concatenated before Log.d is called, so this work happens on
            // every video format change even when debug logs are filtered out.
            Log.d("PlayerDebug", "Decoder reuse result: " + decoderReuseEvaluation.result + ", reasons: " + decoderReuseEvaluation.discardReasons);
        }
    }

    @Override
    public void onVideoFrameProcessingOffset(EventTime eventTime, long totalProcessingOffsetUs, int frameCount) {
    }

    /**
     * Video codec errors and decoder lifecycle events are empty, so codec failures produce no log
     * from this listener.
     */
    @Override
    public void onVideoCodecError(EventTime eventTime, Exception videoCodecError) {
    }

    @Override
    public void onVideoDecoderInitialized(EventTime eventTime, String decoderName, long initializedTimestampMs, long initializationDurationMs) {
    }

    @Override
    public void onVideoDecoderReleased(EventTime eventTime, String decoderName) {
    }

    @Override
    public void onVideoDisabled(EventTime eventTime, DecoderCounters decoderCounters) {
    }

    @Override
    public void onVideoEnabled(EventTime eventTime, DecoderCounters decoderCounters) {
    }

    /**
     * The audio renderer callbacks mirror the video ones and are likewise ignored.
     */
    @Override
    public void onAudioEnabled(EventTime eventTime, DecoderCounters decoderCounters) {
    }

    @Override
    public void onAudioDecoderInitialized(EventTime eventTime, String decoderName, long initializedTimestampMs, long initializationDurationMs) {
    }

    @Override
    public void onAudioDecoderReleased(EventTime eventTime, String decoderName) {
    }

    @Override
    public void onAudioDisabled(EventTime eventTime, DecoderCounters decoderCounters) {
    }

    /**
     * Audio sink and codec errors are dropped here as well.
     */
    @Override
    public void onAudioSinkError(EventTime eventTime, Exception audioSinkError) {
    }

    @Override
    public void onAudioCodecError(EventTime eventTime, Exception audioCodecError) {
    }

    @Override
    public void onMetadata(EventTime eventTime, Metadata metadata) {
    }

    @Override
    public void onCues(EventTime eventTime, CueGroup cues) {
    }

    @Override
    public void onRepeatModeChanged(EventTime eventTime, int repeatMode) {
    }

    /**
     * Playback state, media item transitions and load events are not tracked, so nothing in this
     * class can tell buffering from playing.
     */
    @Override
    public void onPlaybackStateChanged(EventTime eventTime, int state) {
    }

    @Override
    public void onMediaItemTransition(EventTime eventTime, MediaItem mediaItem, int reason) {
    }

    @Override
    public void onDownstreamFormatChanged(EventTime eventTime, MediaLoadData mediaLoadData) {
    }

    /**
     * Load errors and cancellations are received without any logging.
     */
    @Override
    public void onLoadError(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
    }

    @Override
    public void onLoadCanceled(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
    }

    @Override
    public void onLoadCompleted(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
    }

    @Override
    public void onLoadStarted(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
    }

    /**
     * Bandwidth estimates are ignored.
     */
    @Override
    public void onBandwidthEstimate(EventTime eventTime, int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate) {
    }

    @Override
    public void onDroppedVideoFrames(EventTime eventTime, int droppedFrames, long elapsedMs) {
        // Example: 12 frames dropped over 3000 ms logs "Dropped frames: 12 in 3000 ms". elapsedMs
        // is the span the count covers, not a rate, so divide to compare reports.
        Log.d("PlayerDebug", "Dropped frames: " + droppedFrames + " in " + elapsedMs + " ms");
    }

    /**
     * Audio format changes are not logged, unlike the video counterpart above, even though the
     * same reuse evaluation is passed here.
     */
    @Override
    public void onAudioInputFormatChanged(EventTime eventTime, Format format, @Nullable DecoderReuseEvaluation decoderReuseEvaluation) {
    }

    public void onVideoInputFormatChanged(EventTime eventTime, Format format) {
    }

    public void onAudioInputFormatChanged(EventTime eventTime, Format format) {
    }

    @Override
    public void onAudioPositionAdvancing(EventTime eventTime, long playoutStartSystemTimeMs) {
    }

    @Override
    public void onSeekStarted(EventTime eventTime) {
    }

    @Override
    public void onShuffleModeChanged(EventTime eventTime, boolean shuffleModeEnabled) {
    }

    @Override
    public void onTimelineChanged(EventTime eventTime, int reason) {
    }

    /**
     * Timeline and position changes are ignored, and the four-argument onPositionDiscontinuity
     * overload below is empty as well.
     */
    @Override
    public void onPositionDiscontinuity(EventTime eventTime, int reason) {
    }

    @Override
    public void onPlaybackParametersChanged(EventTime eventTime, PlaybackParameters playbackParameters) {
    }

    @Override
    public void onIsLoadingChanged(EventTime eventTime, boolean isLoading) {
    }

    /**
     * onLoadingChanged and onIsLoadingChanged both report loading state, and both are empty.
     */
    @Override
    public void onLoadingChanged(EventTime eventTime, boolean isLoading) {
    }

    @Override
    public void onPlayWhenReadyChanged(EventTime eventTime, boolean playWhenReady, int reason) {
    }

    @Override
    public void onTracksChanged(EventTime eventTime, Tracks tracks) {
    }

    /**
     * Player errors are not logged here, so a failed playback leaves no PlayerDebug entry.
     */
    @Override
    public void onPlayerError(EventTime eventTime, PlaybackException error) {
    }

    @Override
    public void onPlayerErrorChanged(EventTime eventTime, PlaybackException error) {
    }

    @Override
    public void onPlayerReleased(EventTime eventTime) {
    }

    /**
     * onEvents receives the batch of events after the individual callbacks, and leaving it empty
     * means no combined handling happens.
     */
    @Override
    public void onEvents(Player player, Events events) {
    }

    /**
     * Older combined playWhenReady and state callback, empty like onPlaybackStateChanged and
     * onPlayWhenReadyChanged.
     */
    @Override
    public void onPlayerStateChanged(EventTime eventTime, boolean playWhenReady, int state) {
    }

    @Override
    public void onMediaMetadataChanged(EventTime eventTime, MediaMetadata mediaMetadata) {
    }

    @Override
    public void onIsPlayingChanged(EventTime eventTime, boolean isPlaying) {
    }

    @Override
    public void onDeviceVolumeChanged(EventTime eventTime, int volume, boolean muted) {
    }

    @Override
    public void onDeviceInfoChanged(EventTime eventTime, DeviceInfo deviceInfo) {
    }

    @Override
    public void onAvailableCommandsChanged(EventTime eventTime, Player.Commands availableCommands) {
    }

    @Override
    public void onPlaylistMetadataChanged(EventTime eventTime, MediaMetadata playlistMetadata) {
    }

    @Override
    public void onAudioTrackReleased(EventTime eventTime, AudioSink.AudioTrackConfig audioTrackConfig) {
    }

    /**
     * All DRM session and key callbacks, including both onDrmSessionAcquired overloads, do
     * nothing.
     */
    @Override
    public void onDrmKeysLoaded(EventTime eventTime) {
    }

    @Override
    public void onDrmSessionAcquired(EventTime eventTime, int state) {
    }

    @Override
    public void onDrmKeysRemoved(EventTime eventTime) {
    }

    @Override
    public void onDrmKeysRestored(EventTime eventTime) {
    }

    @Override
    public void onDrmSessionAcquired(EventTime eventTime) {
    }

    @Override
    public void onDrmSessionManagerError(EventTime eventTime, Exception drmSessionManagerError) {
    }

    @Override
    public void onDrmSessionReleased(EventTime eventTime) {
    }

    /**
     * Seek increments, track selection parameters and suppression reasons are not recorded.
     */
    @Override
    public void onSeekForwardIncrementChanged(EventTime eventTime, long seekForwardIncrementMs) {
    }

    @Override
    public void onSeekBackIncrementChanged(EventTime eventTime, long seekBackIncrementMs) {
    }

    @Override
    public void onTrackSelectionParametersChanged(EventTime eventTime, TrackSelectionParameters trackSelectionParameters) {
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(EventTime eventTime, int playbackSuppressionReason) {
    }

    @Override
    public void onMaxSeekToPreviousPositionChanged(EventTime eventTime, long maxSeekToPreviousPositionMs) {
    }

    @Override
    public void onUpstreamDiscarded(EventTime eventTime, MediaLoadData mediaLoadData) {
    }

    @Override
    public void onAudioTrackInitialized(EventTime eventTime, AudioSink.AudioTrackConfig audioTrackConfig) {
    }

    @Override
    public void onPositionDiscontinuity(EventTime eventTime, Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
    }

    /**
     * Audio underruns are not logged, so only video frame drops appear in PlayerDebug output.
     */
    @Override
    public void onAudioUnderrun(EventTime eventTime, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
    }

    /**
     * The three-argument decoder-initialized overloads and onCues(List) duplicate callbacks above
     * and are empty too.
     */
    @Override
    public void onVideoDecoderInitialized(EventTime eventTime, String decoderName, long initializedTimestampMs) {
    }

    @Override
    public void onAudioDecoderInitialized(EventTime eventTime, String decoderName, long initializedTimestampMs) {
    }

    @Override
    public void onCues(EventTime eventTime, List cues) {
    }

    @Override
    public void onVideoSizeChanged(EventTime eventTime, int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
    }

    /**
     * Both constructors create the same stateless listener, and the int argument is ignored.
     */
    public PlayerAnalyticsListener() {}

    public PlayerAnalyticsListener(int i) {}
}
