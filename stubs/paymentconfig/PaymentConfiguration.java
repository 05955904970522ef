// Stand-in for the payment SDK's configuration (Stripe), not the real SDK.
package paymentconfig;

/** The payment configuration: the publishable key and the connected account id (null for none); instance is the shared one. */
public final class PaymentConfiguration {
    public static PaymentConfiguration instance;

    public final String publishableKey;
    public final String stripeAccountId;

    public PaymentConfiguration(String publishableKey, String stripeAccountId) {
        this.publishableKey = publishableKey;
        this.stripeAccountId = stripeAccountId;
    }
}
