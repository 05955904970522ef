// Stand-in for the Stripe Android SDK (not served): a payment-form class under its short name,
// with only what the app's calls use.
package si;

/** The card-details form: the initial values (a) and the address collection mode (b). */
public final class y_2 {
    public final app.session3.S a;
    public final Xh.j0_2 b;
    public final sh.o_2 brand;

    public y_2(app.session3.S a, Xh.j0_2 b, sh.o_2 brand) {
        this.a = a;
        this.b = b;
        this.brand = brand;
    }

    /** The key the form's state is compared with. */
    public j_2 a() {
        return new j_2(brand);
    }
}
