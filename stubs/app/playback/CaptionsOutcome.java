// The media3 PlaybackParameters under a renamed name: wraps a real androidx.media3 PlaybackParameters.
package app.playback;

import androidx.media3.common.PlaybackParameters;

/** The speed a player plays at (1.0 normal). */
public final class CaptionsOutcome {
    public final float speed;
    public final PlaybackParameters parameters;

    public CaptionsOutcome(float speed) {
        this(new PlaybackParameters(speed));
    }

    public CaptionsOutcome(PlaybackParameters parameters) {
        this.speed = parameters.speed;
        this.parameters = parameters;
    }
}
