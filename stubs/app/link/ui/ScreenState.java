// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.link.ui;

/** The payment sheet's screen state; the callers only hold and pass it. */
public interface ScreenState {
}
