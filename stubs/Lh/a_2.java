// Stand-in for the Stripe Android SDK (not served): a class under its short name, with only what the
// app's calls use (first-commit actions/ActionHandler), not the real SDK.
package Lh;

/** A payment launcher's configuration: the publishable key (a) and the account id (b). */
public final class a_2 {
    public final String a;
    public final String b;

    public a_2(String publishableKey, String stripeAccountId) {
        this.a = publishableKey;
        this.b = stripeAccountId;
    }
}
