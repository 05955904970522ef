// Stand-in for the Stripe Android SDK (not served): a payment-sheet class under its short name,
// with only what the app's calls use.
package sh;

/**
 * A Link payment detail: a card (C_2), a bank account (A_2) or another kind (D_2); its id and c,
 * its last four digits (also U()).
 */
public abstract class E_2 {
    private final String id;
    public final String c;

    protected E_2(String id, String last4) {
        this.id = id;
        this.c = last4;
    }

    public String getId() {
        return id;
    }

    /** The last four digits. */
    public String U() {
        return c;
    }
}
