// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.paymentsheet.state;

/** The payment sheet's default sheet state; the callers only hold and pass it. */
public interface DefaultSheetState {
}
