// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.link.events;

/** The payment sheet's failure reason; the callers only hold and pass it. */
public interface FailureReason {
}
