// Stand-in for the Stripe Android SDK (not served): the payment method types under the name the
// app's calls use, with only the types they name.
package payments;

/** The type of a saved payment method. */
public enum PaymentMethodKind {
    Card,
    USBankAccount
}
