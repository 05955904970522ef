// Stand-in for a payment SDK type (Stripe Link), not the real SDK.
package app.link.events;

/** A Link flow event: the flow was left with an error. */
public final class ErrorEvent extends FlowEvent {
    public ErrorEvent(FlowData data) {
        super(data);
    }
}
