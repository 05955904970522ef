// Stand-in for the Stripe Android SDK's payment-method interactor under its short name (Stripe SDK,
// not served): only what the app's calls use; the calls change nothing and finish at once.
package Xh;

/** Takes view actions (f) and saved-method requests (b, d); the stand-in has nothing to do. */
public class T1_2 {
    /** The interactor's state (h): its settings (g), whose b answers whether the flag is on. */
    public static class State {
        public final Settings g;

        public State(Settings g) {
            this.g = g;
        }
    }

    public static class Settings {
        public final Tl.a_2 b;

        public Settings(Tl.a_2 b) {
            this.b = b;
        }
    }

    public State h;

    public void f(Object action) {
    }

    public Object b(sh.g2_2 paymentMethod, Jl.InteropContinuation completion) {
        return El.C_2.a;
    }

    public Object d(sh.g2_2 paymentMethod, Jl.InteropContinuation completion) {
        return El.C_2.a;
    }
}
