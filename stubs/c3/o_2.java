// The media3 ExoPlaybackException under its renamed name: wraps the real androidx.media3 ExoPlaybackException.
package c3;

import V2.F_2;

import androidx.media3.exoplayer.ExoPlaybackException;

/** A playback error of a given type c (0 source, 1 renderer, 2 unexpected, 3 remote). */
public final class o_2 extends F_2 {
    public final int c;

    public o_2(int type, Throwable cause, int errorCode) {
        super(cause != null ? cause.getMessage() : null, cause, errorCode);
        this.c = type;
    }

    /** The error the real player reported. */
    public o_2(ExoPlaybackException exception) {
        super(exception);
        this.c = exception.type;
    }
}
