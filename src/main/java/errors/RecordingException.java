package errors;

/**
 * A screen recording that failed, with the code of the failure.
 */
public final class RecordingException extends Exception {
    public final int code;

    public RecordingException(String message, int code) {
        super(message);
        this.code = code;
    }
}
