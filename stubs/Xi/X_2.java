// Stand-in for the Stripe Android SDK (not served): a payment-form class under its short name,
// with only what the app's calls use.
package Xi;

/** The identifier of a form field; the address fields are named here. */
public final class X_2 {
    public static final X_2 o = new X_2("billing_details[address][line1]");
    public static final X_2 x = new X_2("billing_details[address][line2]");
    public static final X_2 y = new X_2("billing_details[address][city]");
    public static final X_2 L = new X_2("billing_details[address][postal_code]");
    public static final X_2 X = new X_2("billing_details[address][country]");
    public static final X_2 Q = new X_2("billing_details[address][state]");
    public static final Companion Companion = new Companion();

    /** The field's name in the request. */
    public final String a;

    public X_2(String a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof X_2 && ((X_2) o).a.equals(a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    /** The companion of the identifiers; it has no members of its own. */
    public static final class Companion {
    }
}
