package player;

/**
 * PlayerError of a remote component; message is the error's own.
 */
public final class RemoteError extends PlayerError {

    public RemoteError(String errorName, String message) {
        super(errorName, message);
    }
}
