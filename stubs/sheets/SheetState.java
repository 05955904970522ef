// Stand-in for a payment SDK type (Stripe), not the real SDK.
package sheets;

/** The payment sheet's sheet state; the callers only hold and pass it. */
public interface SheetState {
}
