package session;

import app.session4.RecordingHelper;

/** Stop plan for which nothing is to be done (di.ActionSuspendLambda kind 7 only reports it). */
public final class NoOpStop extends RecordingHelper {
    public static final NoOpStop INSTANCE = new NoOpStop();

    private NoOpStop() {
    }
}
