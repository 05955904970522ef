// Stand-in for the Stripe Android SDK's payment code under its short name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package Sf;

/** The web-flow view model: H is its lock, d its state holder, e its application id, k its logger; l applies a state action. */
public class J_2 extends androidx.lifecycle.ViewModel {
    /** The factory its screen makes it with. */
    public static final androidx.lifecycle.ViewModelProvider.Factory L = new androidx.lifecycle.ViewModelProvider.NewInstanceFactory();

    public final xn.c_2 H = new xn.c_2(false);
    public final State d = new State();
    public String e = "";
    public final Logger k = new Logger();

    public void l(Object action) {
    }

    /** Completes the flow with the success url. */
    public static void o(J_2 viewModel, v_2 state, android.net.Uri uri) {
    }

    /** Ends the flow with a failure. */
    public static void q(J_2 viewModel, Object failure, int mask) {
    }

    /** The current state (a). */
    public static final class State {
        public final kotlinx.coroutines.flow.MutableStateFlow a = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new v_2());
    }

    /** b logs an error with its message. */
    public static final class Logger {
        public void b(String message, Throwable error) {
            android.util.Log.e("Stripe", message, error);
        }
    }
}
