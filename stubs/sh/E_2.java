// Stand-in for the Stripe Android SDK (not served): a payment-sheet class under its short name,
// with only what the app's calls use.
package sh;

/** A Link payment detail: a card (C_2), a bank account (A_2) or another kind (D_2); c is its last four digits. */
public abstract class E_2 {
    public final String c;

    protected E_2(String last4) {
        this.c = last4;
    }
}
