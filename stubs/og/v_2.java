// Stand-in for the Stripe Android SDK's bank-connection (Financial Connections) code under its short
// name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package og;

/** The view model of the "save to Link" screen. */
public class v_2 {
    /** Its state: a holds the screen's og.m. */
    public static final class State {
        public final kotlinx.coroutines.flow.StateFlow a;

        public State(kotlinx.coroutines.flow.StateFlow state) {
            this.a = state;
        }
    }

    /** Details the app gave up front (e), or none. */
    public static final class Settings {
        public final Sf.d_2 e;

        public Settings(Sf.d_2 prefill) {
            this.e = prefill;
        }
    }

    /** Looks a typed e-mail up for a Link account. */
    public interface Lookup {
        Object a(String email, String phone, String country, sh.U0_2 source, boolean showLegalText, String merchantName,
                 com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane pane, Jl.InteropContinuation continuation);
    }

    public final State d;
    public final Lookup e;
    public final Tf.l g;
    public final Object h;
    public final Settings m;

    public v_2(State state, Lookup lookup, Tf.l analytics, Object sessions, Settings settings) {
        this.d = state;
        this.e = lookup;
        this.g = analytics;
        this.h = sessions;
        this.m = settings;
    }

    /** The pane this screen is. */
    public com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane o() {
        return com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane.NETWORKING_SAVE_TO_LINK_VERIFICATION;
    }
}
