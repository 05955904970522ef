// Stand-in for the Stripe Android SDK (not served): a payment-sheet class under its short name,
// with only what the app's calls use.
package sh;

/** Card brands by code. */
public final class n_2 {
    private n_2() {
    }

    /** The brand whose name is code (case ignored), or null for an unknown code. */
    public static o_2 b(String code) {
        for (o_2 brand : o_2.values()) {
            if (brand.name().equalsIgnoreCase(code)) {
                return brand;
            }
        }
        return null;
    }
}
