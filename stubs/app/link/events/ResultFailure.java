// Stand-in for a payment SDK type (Stripe Link), not the real SDK.
package app.link.events;

/** A Link flow event: the flow failed with failure. */
public final class ResultFailure extends FlowEvent {
    public final FailureReason failure;

    public ResultFailure(FlowData data, FailureReason failure) {
        super(data);
        this.failure = failure;
    }
}
