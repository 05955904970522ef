// Stand-in for the Stripe SDK's "address screen cancelled" result (Stripe SDK, not served): only what the app's calls use.
package app.form;

/** The result of an address screen left without a chosen address. */
public final class ClippingTransitionListener {
    public static final ClippingTransitionListener INSTANCE = new ClippingTransitionListener();

    private ClippingTransitionListener() {
    }
}
