// Stand-in for the Stripe Android SDK (not served): a payment-sheet class under its short name,
// with only what the app's calls use.
package sh;

/** Another kind of Link payment detail, known by its last four digits. */
public final class D_2 extends E_2 {
    public D_2(String id, String last4) {
        super(id, last4);
    }
}
