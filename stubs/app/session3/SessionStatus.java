// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.session3;

/** The payment sheet's session status; the callers only hold and pass it. */
public interface SessionStatus {
}
