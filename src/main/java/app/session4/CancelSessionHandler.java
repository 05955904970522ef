package app.session4;

import java.io.File;

/**
 * The cancel of one session's upload file: records in the cancel store whether the backend took
 * the cancel (the session's pending entry is dropped) or not (the entry stays queued for the next
 * run of the cancel worker).
 */
public final class CancelSessionHandler {
    public final File file;

    public CancelSessionHandler(File file) {
        this.file = file;
    }

    /** The cancel went through: the session no longer waits in the store. */
    public void markCancelled(String sessionId, SessionCancelStore store) {
        store.removeCancelledSession(sessionId);
    }

    /** The cancel failed: the session's entry is left in the store, so the next run sends it again. */
    public void markFailed(String sessionId, SessionCancelStore store) {
    }
}
