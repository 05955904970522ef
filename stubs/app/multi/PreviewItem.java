// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.multi;

/** The payment sheet's preview item; the callers only hold and pass it. */
public interface PreviewItem {
}
