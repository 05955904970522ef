package app.session4;

/**
 * A cancel failure that was already reported; the gateway does not queue it to be sent again.
 */
public final class AlreadyReported extends Exception {
    public AlreadyReported(String message) {
        super(message);
    }
}
