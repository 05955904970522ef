// Stand-in for a Stripe Link SDK internal class (Stripe SDK, not served), not the real SDK.
// Asks the sync to take this linked account (and its error, null when none).
package link;

import linkmodel.LinkAccountModel;

public final class SyncLinkAccountAction {
    public final LinkAccountModel account;
    public final Object error;

    public SyncLinkAccountAction(LinkAccountModel account, Object error) {
        this.account = account;
        this.error = error;
    }
}
