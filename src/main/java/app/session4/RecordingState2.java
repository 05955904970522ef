package app.session4;

/**
 * The recorder's state: idle, a session's context, its service starting, running, stopping,
 * stopped or failed. sessionId is the local id of the session the state belongs to, if any.
 */
public abstract class RecordingState2 {

    public String sessionId() {
        if (this instanceof ContextState) {
            return ((ContextState) this).session.localSessionId;
        }
        if (this instanceof ServiceStartingState) {
            return ((ServiceStartingState) this).session.localSessionId;
        }
        if (this instanceof RunningState) {
            return ((RunningState) this).session.localSessionId;
        }
        if (this instanceof StoppingSession) {
            return ((StoppingSession) this).sessionId;
        }
        return null;
    }
}
