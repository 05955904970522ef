// Stand-in for a payment SDK type (Stripe), not the real SDK.
package uielements;

/** The payment sheet's selection element; the callers only hold and pass it. */
public interface SelectionElement {
}
