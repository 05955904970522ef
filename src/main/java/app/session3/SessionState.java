package app.session3;

/** The current value of a session form. */
public final class SessionState {
    public final Object value;

    public SessionState(Object value) {
        this.value = value;
    }
}
