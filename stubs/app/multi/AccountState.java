// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.multi;

/** The payment sheet's account state; the callers only hold and pass it. */
public interface AccountState {
}
