// Stand-in for the Stripe Android SDK (not served): a class with only what the app's calls use
// (actions/ActionHandler), not the real SDK.
package app.core2;

/** Maps a launcher's billing address settings to the Google Pay request's (b for the payment
 * launcher, c for the payment-method launcher); with none, the address is not required. */
public final class BillingAddressMapper {
    private BillingAddressMapper() {
    }

    public static lf.g_2 b(Object config) {
        return config instanceof lf.g_2 ? (lf.g_2) config : new lf.g_2(false, null);
    }

    public static lf.g_2 c(Object config) {
        return b(config);
    }
}
