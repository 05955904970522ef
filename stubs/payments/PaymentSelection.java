// Stand-in for a payment SDK type (Stripe), not the real SDK.
package payments;

/** A payment option selected in the sheet, by its id. */
public interface PaymentSelection {
    String getId();
}
