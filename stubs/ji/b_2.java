// Stand-in for the Stripe Android SDK (not served): payment-sheet classes under their short names,
// with only what the app's calls use.
package ji;

import Hf.c_2;

/**
 * The details of a linked bank account: its result identifier (a), bank name (b), last digits (c),
 * two more texts (d, e), the mandate text (f) and two flags (g, h).
 */
public final class b_2 {
    public final f_2 a;
    public final String b;
    public final String c;
    public final String d;
    public final String e;
    public final c_2 f;
    public final boolean g;
    public final boolean h;

    public b_2(f_2 a, String b, String c, String d, String e, c_2 f, boolean g, boolean h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
