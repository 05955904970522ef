// Stand-in for a payment SDK type (Stripe), not the real SDK.
package model;

/** The payment sheet's cancel accepted; the callers only hold and pass it. */
public interface CancelAccepted extends SessionStateValue {
}
