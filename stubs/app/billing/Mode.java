// Stand-in for the payment SDK's address collection mode (Stripe), not the real SDK.
package app.billing;

/**
 * Whether the billing address is collected: as the payment method needs (Automatic), never, or
 * in full.
 */
public enum Mode {
    Automatic,
    Never,
    Full
}
