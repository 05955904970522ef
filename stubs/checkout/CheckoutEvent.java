// Stand-in for the Stripe Android SDK's embedded payment sheet (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package checkout;

/** An event of the checkout flow, picked by kind (0: the sheet was dismissed). */
public final class CheckoutEvent {
    public final int kind;

    public CheckoutEvent(int kind) {
        this.kind = kind;
    }
}
