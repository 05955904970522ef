// Stand-in for a payment SDK type (Stripe), not the real SDK.
package unnamed;

/** The payment sheet's cached verification; the callers only hold and pass it. */
public interface CachedVerification {
}
