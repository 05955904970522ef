// Stand-in for the Stripe Android SDK (not served): the saved-payment-methods screen under its
// renamed name, with only what the app's calls use; nothing here makes or changes a payment.
package app.bridge3;

/** The customer's state (a state flow) as the saved-methods screen reads it. */
public final class CustomerStateHolder {
    public final Object customerState;

    public CustomerStateHolder(Object customerState) {
        this.customerState = customerState;
    }
}
