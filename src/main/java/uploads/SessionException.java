package uploads;

/** A failed session upload call: the server refused it (kind 0) or the network failed. */
public class SessionException extends Exception {
    public SessionException(String message, int kind) {
        super(message);
    }

    public SessionException(String message, Throwable cause) {
        super(message, cause);
    }
}
