// Stand-in for the Stripe Android SDK (not served): a saved payment method under the name the
// app's calls use, with only what they read.
package payments;

/** A payment method saved for the customer: its type. */
public final class PaymentMethodEntry {
    public final PaymentMethodKind type;

    public PaymentMethodEntry(PaymentMethodKind type) {
        this.type = type;
    }
}
