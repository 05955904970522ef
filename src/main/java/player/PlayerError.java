package player;

/**
 * An error the video player reports when playing fails: errorName is the player's name for the
 * error code, message the message of the error or of its cause. The subclass tells the kind.
 */
public abstract class PlayerError {
    public final String errorName;
    public final String message;

    public PlayerError(String errorName, String message) {
        this.errorName = errorName;
        this.message = message;
    }
}
