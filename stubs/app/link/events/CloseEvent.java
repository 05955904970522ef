// Stand-in for a payment SDK type (Stripe Link), not the real SDK.
package app.link.events;

/** A Link flow event: the flow was closed. */
public final class CloseEvent extends FlowEvent {
    public CloseEvent(FlowData data) {
        super(data);
    }
}
