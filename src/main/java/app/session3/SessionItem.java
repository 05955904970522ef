package app.session3;

/** An item of a session list; value is what it shows. */
public final class SessionItem {
    public final Object value;

    public SessionItem(Object value) {
        this.value = value;
    }
}
