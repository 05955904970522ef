// Stand-in for a Stripe SDK internal class (Stripe SDK, not served), not the real SDK.
// Handles a confirmed payment method for the customer: the customer state and the callback
// told of the selection.
package sheet;

public class PaymentAuthHandler {
    public final CustomerStateHolder customerState;
    public final Object callback;

    public PaymentAuthHandler(CustomerStateHolder customerState, Object callback) {
        this.customerState = customerState;
        this.callback = callback;
    }

    /**
     * Whether the payment method may be saved for the customer under the intent; the stand-in
     * answers no.
     */
    public boolean check(Object intent, String paymentMethodId, Object customer) {
        return false;
    }
}
