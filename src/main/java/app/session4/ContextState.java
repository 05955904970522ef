package app.session4;

/**
 * A session whose context is being prepared, before its recording service starts.
 */
public final class ContextState extends RecordingState2 {
    public final RecoverableSession session;

    public ContextState(RecoverableSession session) {
        this.session = session;
    }

    @Override
    public final String toString() {
        return "Context(session=" + this.session.localSessionId + ')';
    }
}
