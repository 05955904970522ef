// Stand-in for the Stripe Android SDK (not served): payment-sheet classes under their short names,
// with only what the app's calls use.
package ji;

/** The identifier of a bank-account result. */
public final class f_2 {
    public final String id;

    public f_2(String id) {
        this.id = id;
    }
}
