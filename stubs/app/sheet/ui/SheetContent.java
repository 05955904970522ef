// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.sheet.ui;

/** The payment sheet's sheet content; the callers only hold and pass it. */
public interface SheetContent {
}
