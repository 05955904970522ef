// Stand-in for the playback parameters of the media3 ExoPlayer library (not served), not the real one.
package app.playback;

/** The speed a player plays at (1.0 normal). */
public final class CaptionsOutcome {
    public final float speed;

    public CaptionsOutcome(float speed) {
        this.speed = speed;
    }
}
