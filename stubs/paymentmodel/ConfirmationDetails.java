// Stand-in for a Stripe SDK internal class (Stripe SDK, not served), not the real SDK.
// How an intent was confirmed: the payment method used (its id and type).
package paymentmodel;

public final class ConfirmationDetails {
    public final String id;
    public final MethodType type;

    public ConfirmationDetails(String id, MethodType type) {
        this.id = id;
        this.type = type;
    }
}
