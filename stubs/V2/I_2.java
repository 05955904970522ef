// Stand-in for the player listener of the media3 ExoPlayer library (not served), not the real one.
package V2;

import app.playback.CaptionsOutcome;

/** Player events; every one is a no-op unless a listener overrides it. The stand-in player sends none. */
public interface I_2 {
    /** onVideoSizeChanged. */
    default void a(a0_2 videoSize) {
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
    default void l(int reason, J_2 oldPosition, J_2 newPosition) {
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
}
