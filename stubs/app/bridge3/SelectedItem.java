// Stand-in for the Stripe Android SDK (not served): the saved-payment-methods screen under its
// renamed name, with only what the app's calls use; nothing here makes or changes a payment.
package app.bridge3;

/** The saved payment method picked in the list. */
public final class SelectedItem {
}
