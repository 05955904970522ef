package player;

/**
 * PlayerError of an unexpected failure in the player; message is that of the RuntimeException.
 */
public final class IllegalStateError extends PlayerError {

    public IllegalStateError(String errorName, String message) {
        super(errorName, message);
    }
}
