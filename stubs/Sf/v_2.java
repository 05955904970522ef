// Stand-in for the Stripe Android SDK's payment code under its short name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package Sf;

/** The web-flow state: c holds the session's success (C0) and cancel (m0) urls, null before it is loaded. */
public final class v_2 {
    public Urls c;

    /** The details it shows (a), whether it is loading (b), the item picked (d), its status (e) and the rebuilt details (f). */
    public wg.d_2 a;
    public boolean b;
    public Cg.m1_2 d;
    public u_2 e;
    public y_2 f;

    /** A copy of current with the given values (mask: which were left out; only c and a are kept as they were). */
    public static v_2 a(v_2 current, boolean loading, Cg.m1_2 selected, u_2 status, y_2 details, int mask) {
        v_2 copy = new v_2();
        copy.c = current.c;
        copy.a = current.a;
        copy.b = loading;
        copy.d = selected;
        copy.e = status;
        copy.f = details;
        return copy;
    }

    public static final class Urls {
        public String C0;
        public String m0;
    }
}
