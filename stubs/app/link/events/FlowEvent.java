// Stand-in for a payment SDK type (Stripe Link), not the real SDK.
package app.link.events;

/** An event of the Link flow; data is what it carries (null for none). */
public abstract class FlowEvent {
    private final FlowData data;

    protected FlowEvent(FlowData data) {
        this.data = data;
    }

    public FlowData getData() {
        return data;
    }
}
