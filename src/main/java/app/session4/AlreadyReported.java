package app.session4;

/**
 * A cancel that the backend could not take now; the gateway queues it to be sent again.
 */
public final class AlreadyReported extends Exception {
    public AlreadyReported(String message) {
        super(message);
    }
}
