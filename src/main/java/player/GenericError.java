package player;

/**
 * PlayerError of any other type; message is the error's own.
 */
public final class GenericError extends PlayerError {

    public GenericError(String errorName, String message) {
        super(errorName, message);
    }
}
