// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.sheet.list;

/** The payment sheet's list items; the callers only hold and pass it. */
public interface ListItems {
}
