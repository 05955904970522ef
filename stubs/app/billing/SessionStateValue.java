// Stand-in for the payment SDK's field collection mode (Stripe), not the real SDK.
package app.billing;

/**
 * Whether a billing detail (name, email, phone) is collected: as the payment method needs
 * (Automatic), never, or always.
 */
public enum SessionStateValue {
    Automatic,
    Never,
    Always
}
