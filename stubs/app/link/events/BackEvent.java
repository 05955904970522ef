// Stand-in for a payment SDK type (Stripe Link), not the real SDK.
package app.link.events;

/** A Link flow event: the flow was left by going back, for reason. */
public final class BackEvent extends FlowEvent {
    public final DismissReason reason;

    public BackEvent(FlowData data, DismissReason reason) {
        super(data);
        this.reason = reason;
    }
}
