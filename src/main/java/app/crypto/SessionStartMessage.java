/*
 * Builds session-context log lines from a RecoverableSession, reading its ids and local-only flag
 * only when build runs, so later changes to the session show up in the text.
 */
package app.crypto;

import com.uxcam.screenaction.log.LogMessage;

import app.session4.RecoverableSession;

/** Session-context log messages for service and video start. */
public final class SessionStartMessage implements LogMessage {

    public final int kind;
    public final RecoverableSession context;

    public SessionStartMessage(RecoverableSession context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public String build() {
        // Kind 0 logs only the local id, 1 only the backend id, 2 both, and any other value both
        // plus the local-only flag.
        switch (kind) {
            case 0:
                return "[SERVICE_START_CONTEXT] Created offline session state in orchestrator: " + context.localSessionId;
            case 1:
                return "[SERVICE_START_CONTEXT] Online session - backend ID will be saved on completion: " + context.backendSessionId;
            case 2:
                return "[SERVICE_START] Starting with context: local=" + context.localSessionId + ", backend=" + context.backendSessionId;
            default:
                return "[VIDEO_START_CONTEXT] Starting with context: local=" + context.localSessionId
                        + ", backend=" + context.backendSessionId
                        + ", offline=" + context.isLocalOnly;
        }
    }
}
