// Stand-in for a payment SDK type (Stripe), not the real SDK.
package sources;

/** The payment sheet's payment source; the callers only hold and pass it. */
public interface PaymentSource {
}
