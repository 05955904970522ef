// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.paymentsheet.button;

/** Whether the sheet's primary button can be pressed. */
public enum ButtonStatus {
    Enabled,
    Disabled
}
