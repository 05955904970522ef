// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.sheet.state;

/** The payment sheet's modal state; the callers only hold and pass it. */
public interface ModalState {
}
