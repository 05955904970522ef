// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.link.results;

/** The payment sheet's account canceled; the callers only hold and pass it. */
public interface AccountCanceled {
}
