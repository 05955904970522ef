package errors;

/** A video trim that failed or was cancelled, with the underlying failure when there is one. */
public final class TrimException extends Exception {
    public TrimException(String message, Throwable cause) {
        super(message, cause);
    }
}
