// Stand-in for a payment SDK type (Stripe), not the real SDK.
package account;

/** The payment sheet's error details; the callers only hold and pass it. */
public interface ErrorDetails {
}
