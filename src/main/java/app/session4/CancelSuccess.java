package app.session4;

/**
 * A cancel request that ran: the session and the reason it was cancelled for.
 */
public final class CancelSuccess extends SessionUtils {
    public final String localSessionId;
    public final AnimationStartListener reason;

    public CancelSuccess(String localSessionId, AnimationStartListener reason) {
        this.localSessionId = localSessionId;
        this.reason = reason;
    }

    @Override
    public final String toString() {
        return "CancelSuccess(localSessionId=" + this.localSessionId + ", reason=" + this.reason + ')';
    }
}
