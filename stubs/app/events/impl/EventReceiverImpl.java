// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.events.impl;

/** The payment sheet's event receiver impl; the callers only hold and pass it. */
public interface EventReceiverImpl {
}
