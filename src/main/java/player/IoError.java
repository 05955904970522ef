package player;

/**
 * PlayerError of a source that failed to load; message is that of the IOException.
 */
public final class IoError extends PlayerError {

    public IoError(String errorName, String message) {
        super(errorName, message);
    }
}
