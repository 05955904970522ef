// Stand-in for the Stripe Android SDK (not served): a payment-form class under its short name,
// with only what the app's calls use.
package si;

import cj.a_2;

/** The entries of an address form: line 1 (a), line 2 (b), city (c), postal code (d), state (e), country (f). */
public final class i_2 {
    public final a_2 a;
    public final a_2 b;
    public final a_2 c;
    public final a_2 d;
    public final a_2 e;
    public final a_2 f;

    public i_2(a_2 a, a_2 b, a_2 c, a_2 d, a_2 e, a_2 f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
