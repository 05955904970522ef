// Stand-in for a payment SDK type (Stripe), not the real SDK.
package layout;

/** The scope an image of the payment SDK runs its loading and error content in; the callers only check and pass it. */
public interface StripeScope {
}
