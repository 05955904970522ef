// Stand-in for the ExoPlayer playback exception of the media3 library (not served), not the real one.
package c3;

import V2.F_2;

/** A playback error of a given type c (0 source, 1 renderer, 2 unexpected, 3 remote). */
public final class o_2 extends F_2 {
    public final int c;

    public o_2(int type, Throwable cause, int errorCode) {
        super(cause != null ? cause.getMessage() : null, cause, errorCode);
        this.c = type;
    }
}
