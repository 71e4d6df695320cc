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
import androidx.media3.exoplayer.analytics.a_2;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;

import java.io.IOException;
import java.util.List;

public final class PlayerEventLogger implements AnalyticsListener {
    @Override
    public final void onVideoSizeChanged(EventTime eventTime, int i10, int i11, int i12, float f6) {
        a_2.w0(this, eventTime, i10, i11, i12, f6);
    }

    @Override
    public final void onVideoSizeChanged(EventTime eventTime, VideoSize videoSize) {
        a_2.x0(this, eventTime, videoSize);
    }

    @Override
    public final void onVolumeChanged(EventTime eventTime, float f6) {
        a_2.y0(this, eventTime, f6);
    }

    @Override
    public final void onAudioDecoderInitialized(EventTime eventTime, String str, long j10, long j11) {
        a_2.d(this, eventTime, str, j10, j11);
    }

    @Override
    public final void onAudioInputFormatChanged(EventTime eventTime, Format format, DecoderReuseEvaluation decoderReuseEvaluation) {
        a_2.i(this, eventTime, format, decoderReuseEvaluation);
    }

    @Override
    public final void onCues(EventTime eventTime, List list) {
        a_2.s(this, eventTime, list);
    }

    @Override
    public final void onDrmSessionAcquired(EventTime eventTime, int i10) {
        a_2.A(this, eventTime, i10);
    }

    @Override
    public final void onPositionDiscontinuity(EventTime eventTime, Player.PositionInfo positionInfo, Player.PositionInfo positionInfo2, int i10) {
        a_2.a0(this, eventTime, positionInfo, positionInfo2, i10);
    }

    @Override
    public final void onVideoDecoderInitialized(EventTime eventTime, String str, long j10, long j11) {
        a_2.p0(this, eventTime, str, j10, j11);
    }

    @Override
    public final void onAudioAttributesChanged(EventTime eventTime, AudioAttributes audioAttributes) {
        a_2.a(this, eventTime, audioAttributes);
    }

    @Override
    public final void onAudioCodecError(EventTime eventTime, Exception exc) {
        a_2.b(this, eventTime, exc);
    }

    @Override
    public final void onAudioDecoderInitialized(EventTime eventTime, String str, long j10) {
        a_2.c(this, eventTime, str, j10);
    }

    @Override
    public final void onAudioDecoderReleased(EventTime eventTime, String str) {
        a_2.e(this, eventTime, str);
    }

    @Override
    public final void onAudioDisabled(EventTime eventTime, DecoderCounters decoderCounters) {
        a_2.f(this, eventTime, decoderCounters);
    }

    @Override
    public final void onAudioEnabled(EventTime eventTime, DecoderCounters decoderCounters) {
        a_2.g(this, eventTime, decoderCounters);
    }

    @Override
    public final void onAudioInputFormatChanged(EventTime eventTime, Format format) {
        a_2.h(this, eventTime, format);
    }

    @Override
    public final void onAudioPositionAdvancing(EventTime eventTime, long j10) {
        a_2.j(this, eventTime, j10);
    }

    @Override
    public final void onAudioSessionIdChanged(EventTime eventTime, int i10) {
        a_2.k(this, eventTime, i10);
    }

    @Override
    public final void onAudioSinkError(EventTime eventTime, Exception exc) {
        a_2.l(this, eventTime, exc);
    }

    @Override
    public final void onAudioTrackInitialized(EventTime eventTime, AudioSink.AudioTrackConfig audioTrackConfig) {
        a_2.m(this, eventTime, audioTrackConfig);
    }

    @Override
    public final void onAudioTrackReleased(EventTime eventTime, AudioSink.AudioTrackConfig audioTrackConfig) {
        a_2.n(this, eventTime, audioTrackConfig);
    }

    @Override
    public final void onAudioUnderrun(EventTime eventTime, int i10, long j10, long j11) {
        a_2.o(this, eventTime, i10, j10, j11);
    }

    @Override
    public final void onAvailableCommandsChanged(EventTime eventTime, Player.Commands commands) {
        a_2.p(this, eventTime, commands);
    }

    @Override
    public final void onBandwidthEstimate(EventTime eventTime, int i10, long j10, long j11) {
        a_2.q(this, eventTime, i10, j10, j11);
    }

    @Override
    public final void onCues(EventTime eventTime, CueGroup cueGroup) {
        a_2.r(this, eventTime, cueGroup);
    }

    @Override
    public final void onDeviceInfoChanged(EventTime eventTime, DeviceInfo deviceInfo) {
        a_2.t(this, eventTime, deviceInfo);
    }

    @Override
    public final void onDeviceVolumeChanged(EventTime eventTime, int i10, boolean z5) {
        a_2.u(this, eventTime, i10, z5);
    }

    @Override
    public final void onDownstreamFormatChanged(EventTime eventTime, MediaLoadData mediaLoadData) {
        a_2.v(this, eventTime, mediaLoadData);
    }

    @Override
    public final void onDrmKeysLoaded(EventTime eventTime) {
        a_2.w(this, eventTime);
    }

    @Override
    public final void onDrmKeysRemoved(EventTime eventTime) {
        a_2.x(this, eventTime);
    }

    @Override
    public final void onDrmKeysRestored(EventTime eventTime) {
        a_2.y(this, eventTime);
    }

    @Override
    public final void onDrmSessionAcquired(EventTime eventTime) {
        a_2.z(this, eventTime);
    }

    @Override
    public final void onDrmSessionManagerError(EventTime eventTime, Exception exc) {
        a_2.B(this, eventTime, exc);
    }

    @Override
    public final void onDrmSessionReleased(EventTime eventTime) {
        a_2.C(this, eventTime);
    }

    @Override
    public final void onDroppedVideoFrames(EventTime eventTime, int i10, long j10) {
        Log.d("PlayerDebug", "Dropped frames: " + i10 + " in " + j10 + " ms");
    }

    @Override
    public final void onEvents(Player player, Events events) {
        a_2.E(this, player, events);
    }

    @Override
    public final void onIsLoadingChanged(EventTime eventTime, boolean z5) {
        a_2.F(this, eventTime, z5);
    }

    @Override
    public final void onIsPlayingChanged(EventTime eventTime, boolean z5) {
        a_2.G(this, eventTime, z5);
    }

    @Override
    public final void onLoadCanceled(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        a_2.H(this, eventTime, loadEventInfo, mediaLoadData);
    }

    @Override
    public final void onLoadCompleted(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        a_2.I(this, eventTime, loadEventInfo, mediaLoadData);
    }

    @Override
    public final void onLoadError(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException iOException, boolean z5) {
        a_2.J(this, eventTime, loadEventInfo, mediaLoadData, iOException, z5);
    }

    @Override
    public final void onLoadStarted(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        a_2.K(this, eventTime, loadEventInfo, mediaLoadData);
    }

    @Override
    public final void onLoadingChanged(EventTime eventTime, boolean z5) {
        a_2.L(this, eventTime, z5);
    }

    @Override
    public final void onMaxSeekToPreviousPositionChanged(EventTime eventTime, long j10) {
        a_2.M(this, eventTime, j10);
    }

    @Override
    public final void onMediaItemTransition(EventTime eventTime, MediaItem mediaItem, int i10) {
        a_2.N(this, eventTime, mediaItem, i10);
    }

    @Override
    public final void onMediaMetadataChanged(EventTime eventTime, MediaMetadata mediaMetadata) {
        a_2.O(this, eventTime, mediaMetadata);
    }

    @Override
    public final void onMetadata(EventTime eventTime, Metadata metadata) {
        a_2.P(this, eventTime, metadata);
    }

    @Override
    public final void onPlayWhenReadyChanged(EventTime eventTime, boolean z5, int i10) {
        a_2.Q(this, eventTime, z5, i10);
    }

    @Override
    public final void onPlaybackParametersChanged(EventTime eventTime, PlaybackParameters playbackParameters) {
        a_2.R(this, eventTime, playbackParameters);
    }

    @Override
    public final void onPlaybackStateChanged(EventTime eventTime, int i10) {
        a_2.S(this, eventTime, i10);
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(EventTime eventTime, int i10) {
        a_2.T(this, eventTime, i10);
    }

    @Override
    public final void onPlayerError(EventTime eventTime, PlaybackException playbackException) {
        a_2.U(this, eventTime, playbackException);
    }

    @Override
    public final void onPlayerErrorChanged(EventTime eventTime, PlaybackException playbackException) {
        a_2.V(this, eventTime, playbackException);
    }

    @Override
    public final void onPlayerReleased(EventTime eventTime) {
        a_2.W(this, eventTime);
    }

    @Override
    public final void onPlayerStateChanged(EventTime eventTime, boolean z5, int i10) {
        a_2.X(this, eventTime, z5, i10);
    }

    @Override
    public final void onPlaylistMetadataChanged(EventTime eventTime, MediaMetadata mediaMetadata) {
        a_2.Y(this, eventTime, mediaMetadata);
    }

    @Override
    public final void onPositionDiscontinuity(EventTime eventTime, int i10) {
        a_2.Z(this, eventTime, i10);
    }

    @Override
    public final void onRenderedFirstFrame(EventTime eventTime, Object obj, long j10) {
        a_2.b0(this, eventTime, obj, j10);
    }

    @Override
    public final void onRepeatModeChanged(EventTime eventTime, int i10) {
        a_2.c0(this, eventTime, i10);
    }

    @Override
    public final void onSeekBackIncrementChanged(EventTime eventTime, long j10) {
        a_2.d0(this, eventTime, j10);
    }

    @Override
    public final void onSeekForwardIncrementChanged(EventTime eventTime, long j10) {
        a_2.e0(this, eventTime, j10);
    }

    @Override
    public final void onSeekStarted(EventTime eventTime) {
        a_2.f0(this, eventTime);
    }

    @Override
    public final void onShuffleModeChanged(EventTime eventTime, boolean z5) {
        a_2.g0(this, eventTime, z5);
    }

    @Override
    public final void onSkipSilenceEnabledChanged(EventTime eventTime, boolean z5) {
        a_2.h0(this, eventTime, z5);
    }

    @Override
    public final void onSurfaceSizeChanged(EventTime eventTime, int i10, int i11) {
        a_2.i0(this, eventTime, i10, i11);
    }

    @Override
    public final void onTimelineChanged(EventTime eventTime, int i10) {
        a_2.j0(this, eventTime, i10);
    }

    @Override
    public final void onTrackSelectionParametersChanged(EventTime eventTime, TrackSelectionParameters trackSelectionParameters) {
        a_2.k0(this, eventTime, trackSelectionParameters);
    }

    @Override
    public final void onTracksChanged(EventTime eventTime, Tracks tracks) {
        a_2.l0(this, eventTime, tracks);
    }

    @Override
    public final void onUpstreamDiscarded(EventTime eventTime, MediaLoadData mediaLoadData) {
        a_2.m0(this, eventTime, mediaLoadData);
    }

    @Override
    public final void onVideoCodecError(EventTime eventTime, Exception exc) {
        a_2.n0(this, eventTime, exc);
    }

    @Override
    public final void onVideoDecoderInitialized(EventTime eventTime, String str, long j10) {
        a_2.o0(this, eventTime, str, j10);
    }

    @Override
    public final void onVideoDecoderReleased(EventTime eventTime, String str) {
        a_2.q0(this, eventTime, str);
    }

    @Override
    public final void onVideoDisabled(EventTime eventTime, DecoderCounters decoderCounters) {
        a_2.r0(this, eventTime, decoderCounters);
    }

    @Override
    public final void onVideoEnabled(EventTime eventTime, DecoderCounters decoderCounters) {
        a_2.s0(this, eventTime, decoderCounters);
    }

    @Override
    public final void onVideoFrameProcessingOffset(EventTime eventTime, long j10, int i10) {
        a_2.t0(this, eventTime, j10, i10);
    }

    @Override
    public final void onVideoInputFormatChanged(EventTime eventTime, Format format) {
        a_2.u0(this, eventTime, format);
    }

    @Override
    public final void onVideoInputFormatChanged(EventTime eventTime, Format format, DecoderReuseEvaluation decoderReuseEvaluation) {
        if (decoderReuseEvaluation != null) {
            Log.d("PlayerDebug", "Decoder reuse result: " + decoderReuseEvaluation.result + ", reasons: " + decoderReuseEvaluation.discardReasons);
        }
    }

    public PlayerEventLogger() {}

    public PlayerEventLogger(int i) {}
}
