// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.paymentsheet.events;

/** The payment sheet's event data; the callers only hold and pass it. */
public interface EventData {
}
