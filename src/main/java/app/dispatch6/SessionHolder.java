package app.dispatch6;

/**
 * Wraps one EditorSession reference in a final field that is never reassigned.
 */
public final class SessionHolder {
    public final EditorSession session;

    public SessionHolder(EditorSession session) {
        this.session = session;
    }
}
