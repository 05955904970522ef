// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.paymentsheet.state;

/** A payment option selected in the sheet. */
public interface SheetSelection {
}
