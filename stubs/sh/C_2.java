// Stand-in for the Stripe Android SDK (not served): a payment-sheet class under its short name,
// with only what the app's calls use.
package sh;

/** A Link card: its id, the last four digits, its brand (e), display brand code (k) and networks (h). */
public final class C_2 extends E_2 {
    public final o_2 e;
    public final String k;
    public final Object h;

    public C_2(String id, String last4, o_2 brand, String displayBrand, Object networks) {
        super(id, last4);
        this.e = brand;
        this.k = displayBrand;
        this.h = networks;
    }
}
