// Stand-in for a payment SDK type (Stripe), not the real SDK.
package payments;

/** What a payment step gives: a payment or setup intent, or a Google Pay token. */
public interface PaymentResult {
}
