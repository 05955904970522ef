// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.bridge4;

/** The payment sheet's address config; the callers only hold and pass it. */
public interface AddressConfig {
}
