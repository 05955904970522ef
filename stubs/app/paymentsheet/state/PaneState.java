// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.paymentsheet.state;

import app.link.events.FailureReason;

/** The state of a pane: whether it loads, the failure it shows and what it holds. */
public final class PaneState {
    public final boolean loading;
    public final FailureReason failure;
    public final Object payload;

    public PaneState(boolean loading, FailureReason failure, Object payload) {
        this.loading = loading;
        this.failure = failure;
        this.payload = payload;
    }

    /** With defaults: a set bit of mask (1 loading, 2 failure, 4 payload) takes that field's default. */
    public PaneState(boolean loading, FailureReason failure, Object payload, int mask) {
        this((mask & 1) != 0 ? false : loading, (mask & 2) != 0 ? null : failure, (mask & 4) != 0 ? null : payload);
    }
}
