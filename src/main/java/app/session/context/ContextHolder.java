package app.session.context;

/** Holds the context (value) a session task runs with. */
public final class ContextHolder {
    public final Object value;

    public ContextHolder(Object value) {
        this.value = value;
    }
}
