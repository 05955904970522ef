// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.confirm;

/** The payment sheet's confirm item; the callers only hold and pass it. */
public interface ConfirmItem {
}
