// Stand-in for a payment SDK type (Stripe), not the real SDK.
package session;

/** The payment sheet's account info; the callers only hold and pass it. */
public interface AccountInfo {
}
