// The media3 PlaybackException under its renamed name: wraps the real androidx.media3 PlaybackException.
package V2;

import androidx.media3.common.PlaybackException;
import androidx.media3.exoplayer.ExoPlaybackException;

/** A playback error with its error code; exception is the real one when the player reported it. */
public class F_2 extends player.PlaybackException {
    public final int errorCode;
    public final PlaybackException exception;

    public F_2(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
        this.exception = new PlaybackException(message, cause, errorCode);
    }

    protected F_2(PlaybackException exception) {
        super(exception.getMessage(), exception.getCause());
        this.errorCode = exception.errorCode;
        this.exception = exception;
    }

    /** The renamed error for one the real player reported (null for none). */
    public static F_2 of(PlaybackException exception) {
        if (exception == null) {
            return null;
        }
        return exception instanceof ExoPlaybackException
                ? new c3.o_2((ExoPlaybackException) exception) : new F_2(exception);
    }

    /** getErrorCodeName. */
    public String a() {
        return exception.getErrorCodeName();
    }
}
