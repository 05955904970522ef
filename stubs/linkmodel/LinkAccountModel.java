// Stand-in for a Stripe Link SDK internal class (Stripe SDK, not served), not the real SDK.
// A linked account as the sync sees it.
package linkmodel;

public class LinkAccountModel {
    public final String email;
    /** The customer's Link account as the sheet knows it (null: none). */
    public final LinkState linkState = new LinkState();

    public static final class LinkState {
        public final kotlinx.coroutines.flow.MutableStateFlow flow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
    }

    public LinkAccountModel(String email) {
        this.email = email;
    }
}
