// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.events;

/** An event of the payment sheet's UI for its event receiver. */
public interface UiEvent {
}
