// Stand-in for the session-recording (UXCam) SDK's session coordinator, which is not in the tree:
// it keeps the manual-stop flag and reports each stop, rollback or end as done without a recording
// service or an upload behind it.
package coordinator;

import app.session4.CompletionCallback;
import app.session4.RecoverableSession;

/** Carries out a session's stop plans (di.ActionSuspendLambda kind 7); app.session4.SessionState holds one. */
public final class SessionCoordinator {
    /** Whether the current stop was asked for by the app rather than by the SDK. */
    public boolean manualStop;

    public final void setManualStop(boolean manualStop) {
        this.manualStop = manualStop;
    }

    /** Stops the recording of session; no service runs here, so no upload is triggered and the callback hears false. */
    public final void stopService(RecoverableSession session, String crashLog, boolean isCrashed, boolean skipUpload, CompletionCallback callback) {
        callback.onComplete(null, false);
    }

    /** Undoes a service start for a stale session; nothing was started here, so the callback hears false. */
    public final void rollbackStart(RecoverableSession session, CompletionCallback callback) {
        callback.onComplete(null, false);
    }

    /** Ends the session of the named SDK; nothing is recording here. */
    public final void endSession(String sdkName) {
    }
}
