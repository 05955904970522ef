// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.sheet.items;

/** The payment sheet's sheet item; the callers only hold and pass it. */
public interface SheetItem {
}
