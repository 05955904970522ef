package app.session4;

/**
 * Told when a session start completes or the session changes: the local session id and the flag of the
 * outcome. Its body is given as onSessionChanged or onComplete; each calls the other.
 */
public interface CompletionCallback {
    default void onSessionChanged(String localSessionId, boolean flag) {
        onComplete(localSessionId, flag);
    }

    default void onComplete(String localSessionId, boolean flag) {
        onSessionChanged(localSessionId, flag);
    }
}
