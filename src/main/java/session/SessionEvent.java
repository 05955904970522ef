package session;

/** The event that a payment method was picked (its code). */
public final class SessionEvent {
    public final String code;

    public SessionEvent(String code) {
        this.code = code;
    }
}
