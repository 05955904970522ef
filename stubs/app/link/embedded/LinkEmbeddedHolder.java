// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.link.embedded;

import androidx.lifecycle.c0_2;
import app.common.flow.StateFlowView;
import linkembedded.LinkEmbeddedIdle;
import linkembedded.LinkEmbeddedState;

/** Link's part of the embedded payment element: a view of its state and the saved state it is kept in. */
public class LinkEmbeddedHolder {
    public final StateFlowView stateView;
    public final c0_2 savedStateHandle;

    public LinkEmbeddedHolder(c0_2 savedStateHandle) {
        this.savedStateHandle = savedStateHandle;
        this.stateView = new StateFlowView(savedStateHandle.c(new LinkEmbeddedState(LinkEmbeddedIdle.INSTANCE), "LINK_EMBEDDED_STATE_KEY"));
    }
}
