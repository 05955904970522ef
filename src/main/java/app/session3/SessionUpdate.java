package app.session3;

/** An update of a session form to a value. */
public final class SessionUpdate {
    public final Object value;

    public SessionUpdate(Object value) {
        this.value = value;
    }
}
