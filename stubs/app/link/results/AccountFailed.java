// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.link.results;

/** The payment sheet's account failed; the callers only hold and pass it. */
public interface AccountFailed {
}
