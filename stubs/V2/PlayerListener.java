// The media3 Player.Listener: a real androidx.media3 Player.Listener whose events reach the renamed methods.
package V2;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.VideoSize;

import app.playback.CaptionsOutcome;

/** Player events; every one is a no-op unless a listener overrides it. */
public interface PlayerListener extends Player.Listener {
    /** onVideoSizeChanged. */
    default void a(VideoDimensions videoSize) {
    }

    /** onTimelineChanged. */
    default void c(P_2 timeline, int reason) {
    }

    /** onPlayerError. */
    default void f(F_2 error) {
    }

    /** onPlayerStateChanged (playback state and play-when-ready together). */
    default void g(int playbackState, boolean playWhenReady) {
    }

    /** onVolumeChanged. */
    default void h(float volume) {
    }

    /** onPlaybackStateChanged. */
    default void j(int playbackState) {
    }

    /** onPositionDiscontinuity. */
    default void l(int reason, PositionInfo oldPosition, PositionInfo newPosition) {
    }

    /** onRepeatModeChanged. */
    default void q(int repeatMode) {
    }

    /** onRenderedFirstFrame. */
    default void r() {
    }

    /** onPlayerErrorChanged. */
    default void y(F_2 error) {
    }

    /** onPlaybackParametersChanged. */
    default void z(CaptionsOutcome playbackParameters) {
    }

    /** onSurfaceSizeChanged. */
    default void C(int width, int height) {
    }

    /** onIsPlayingChanged. */
    default void F(boolean isPlaying) {
    }

    // The real player's events, handed to the methods above.

    @Override
    default void onVideoSizeChanged(VideoSize videoSize) {
        // Only width and height reach a, whereas media3's VideoSize also carries
        // pixelWidthHeightRatio, which this stub drops.
        a(new VideoDimensions(videoSize));
    }

    @Override
    default void onTimelineChanged(Timeline timeline, int reason) {
        c(new P_2(timeline), reason);
    }

    @Override
    default void onPlayerError(PlaybackException error) {
        f(F_2.of(error));
    }

    @Override
    @SuppressWarnings("deprecation")
    default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        g(playbackState, playWhenReady);
    }

    @Override
    default void onVolumeChanged(float volume) {
        h(volume);
    }

    @Override
    default void onPlaybackStateChanged(int playbackState) {
        j(playbackState);
    }

    @Override
    default void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        // Only the media item index and the position in it reach l, whereas media3's
        // Player.PositionInfo also carries the content position, period index and ad indexes,
        // which this stub drops.
        l(reason, new PositionInfo(oldPosition), new PositionInfo(newPosition));
    }

    @Override
    default void onRepeatModeChanged(int repeatMode) {
        q(repeatMode);
    }

    @Override
    default void onRenderedFirstFrame() {
        r();
    }

    @Override
    default void onPlayerErrorChanged(PlaybackException error) {
        y(F_2.of(error));
    }

    @Override
    default void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        z(new CaptionsOutcome(playbackParameters));
    }

    @Override
    default void onSurfaceSizeChanged(int width, int height) {
        C(width, height);
    }

    @Override
    default void onIsPlayingChanged(boolean isPlaying) {
        F(isPlaying);
    }
}
