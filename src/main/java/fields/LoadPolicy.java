package fields;

/** A field's session: its id (null or blank until one is set) and the handler that fills its text. */
public final class LoadPolicy {
    public final PaymentSessionHandler sessionHandler;
    private final String sessionId;

    public LoadPolicy(String sessionId, PaymentSessionHandler sessionHandler) {
        this.sessionId = sessionId;
        this.sessionHandler = sessionHandler;
    }

    public final String getSessionId() {
        return this.sessionId;
    }
}
