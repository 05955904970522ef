package player;

/** A failure the video player reports to its listener (the player's own error type extends it). */
public class PlaybackException extends Exception {

    public PlaybackException(String message, Throwable cause) {
        super(message, cause);
    }
}
