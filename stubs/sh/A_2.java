// Stand-in for the Stripe Android SDK (not served): a payment-sheet class under its short name,
// with only what the app's calls use.
package sh;

/** A Link bank account: the bank name (e), a second name (f) and the last four digits. */
public final class A_2 extends E_2 {
    public final String e;
    public final String f;

    public A_2(String id, String last4, String bankName, String otherName) {
        super(id, last4);
        this.e = bankName;
        this.f = otherName;
    }
}
