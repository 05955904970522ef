// Stand-in for the Stripe SDK's payment-intent confirmation parameters (the SDK is not part of this build).
package params;

/** The parameters a payment intent is confirmed with; the callers only pass it on. */
public class PaymentConfirmation {
}
