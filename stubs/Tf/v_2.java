// Stand-in for the Stripe Android SDK's payment code under its short name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package Tf;

/** An event reporter: e builds requests (H), d sends them; a gives the extra parameters sent with every event (none here). */
public class v_2 {
    public final h5.i_2 e = new h5.i_2(0);
    public final Executor d = new Executor();

    public static Object a(v_2 reporter, Object completion) {
        return Fl.EmptyMap.a;
    }

    public static final class Executor {
        public Object a(Object request, Object completion) {
            return El.C_2.a;
        }
    }
}
