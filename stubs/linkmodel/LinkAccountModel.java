// Stand-in for a Stripe Link SDK internal class (Stripe SDK, not served), not the real SDK.
// A linked account as the sync sees it.
package linkmodel;

public class LinkAccountModel {
    public final String email;

    public LinkAccountModel(String email) {
        this.email = email;
    }
}
