// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.events.api;

/** The payment sheet's event receiver; the callers only hold and pass it. */
public interface EventReceiver {
}
