// Stand-in for the Stripe Android SDK (not served): a class under its short name, with only what the
// app's calls use (first-commit actions/ActionHandler), not the real SDK.
package wg;

/** A payment method kept as JSON (a) with its two labels (b, c) and a flag (d). */
public final class j_2 {
    public final String a;
    public final String b;
    public final String c;
    public final boolean d;

    public j_2(String paymentMethodJson, String first, String second, boolean flag) {
        this.a = paymentMethodJson;
        this.b = first;
        this.c = second;
        this.d = flag;
    }
}
