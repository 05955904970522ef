// Stand-in for the payment SDK's payment-sheet configuration (Stripe), not the real SDK.
package config;

/** The configuration a payment sheet is started with; the stand-in carries no settings. */
public final class PaymentConfig {
    /** The configuration used when none is given. */
    public static final PaymentConfig DEFAULT = new PaymentConfig();
}
