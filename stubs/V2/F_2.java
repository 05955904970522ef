// Stand-in for the playback exception of the media3 ExoPlayer library (not served), not the real one.
package V2;

/** A playback error with its error code. */
public class F_2 extends player.PlaybackException {
    public final int errorCode;

    public F_2(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    /** getErrorCodeName. */
    public String a() {
        return "ERROR_CODE_" + errorCode;
    }
}
