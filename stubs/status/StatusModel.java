// Stand-in for a payment SDK type (Stripe), not the real SDK.
package status;

/** The payment sheet's status model; the callers only hold and pass it. */
public interface StatusModel {
}
