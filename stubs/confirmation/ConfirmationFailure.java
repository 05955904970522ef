// Stand-in for a payment SDK type (Stripe), not the real SDK.
package confirmation;

/** Why an intent cannot be confirmed. */
public abstract class ConfirmationFailure extends Exception {
    protected ConfirmationFailure(String message) {
        super(message);
    }
}
