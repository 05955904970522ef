// Stand-in for the Stripe Android SDK (not served): a payment-sheet class under its short name,
// with only what the app's calls use.
package sh;

/** Billing details: the address (c) and a contact text (d). */
public final class BillingDetails {
    public final B_2 c;
    public final String d;

    public BillingDetails(B_2 address, String contact) {
        this.c = address;
        this.d = contact;
    }
}
