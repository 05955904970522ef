// Stand-in for a payment SDK type (Stripe), not the real SDK.
package configuration;

/** The settings of a checkout. */
public interface CheckoutConfiguration {
}
