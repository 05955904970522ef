// Stand-in for a Stripe SDK internal class (Stripe SDK, not served), not the real SDK.
// The outcome a Shop Pay screen finishes with.
package app.shoppay;

public final class ShopPayOutcome {
    public final String value;

    public ShopPayOutcome(String value) {
        this.value = value;
    }
}
