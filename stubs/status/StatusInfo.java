// Stand-in for a payment SDK type (Stripe), not the real SDK.
package status;

/** The payment sheet's status info; the callers only hold and pass it. */
public interface StatusInfo {
}
