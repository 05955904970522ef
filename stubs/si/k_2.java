// Stand-in for the Stripe Android SDK (not served): a payment-form class under its short name,
// with only what the app's calls use.
package si;

/** A card-details state: its key (a) and the entered expiry values (b). */
public final class k_2 {
    public final j_2 a;
    public final app.session3.T_2 b;

    public k_2(j_2 a, app.session3.T_2 b) {
        this.a = a;
        this.b = b;
    }
}
