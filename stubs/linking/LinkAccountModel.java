// Stand-in for a payment SDK type (Stripe), not the real SDK.
package linking;

/** The payment sheet's link account model; the callers only hold and pass it. */
public interface LinkAccountModel {
}
