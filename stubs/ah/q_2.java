// Stand-in for the Stripe Android SDK's payment code under its short name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package ah;

/** A payment repository: d its API, h its request options source (a, whose a gives the extra params), a the API options. */
public class q_2 {
    public final Object d = new xi.g_2();
    public final Source h = new Source();

    public Object a(Object account) {
        return new Gf.j_2();
    }

    public static final class Source {
        public Options a() {
            return null;
        }
    }

    public static final class Options {
        public java.util.Map a() {
            return Fl.EmptyMap.a;
        }
    }
}
