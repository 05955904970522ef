// Stand-in for the Stripe Android SDK's bank-connection (Financial Connections) code under its short
// name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package pg;

/** The view model of the returning customer's verification screen. */
public class i_2 {
    /** The customer's account on file (a), whose e-mail is c. */
    public interface Accounts {
        Account a();
    }

    public static final class Account {
        public final String c;

        public Account(String email) {
            this.c = email;
        }
    }

    /** Starts a verification: g sends a code to the e-mail's phone. */
    public interface Verification {
        Object g(String email, Object phone, sh.VerificationType type, Object locale, Jl.InteropContinuation continuation);
    }

    public static final class StartVerification {
        public final Verification a;

        public StartVerification(Verification verification) {
            this.a = verification;
        }
    }

    public static final com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane x = com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane.NETWORKING_LINK_VERIFICATION;

    public final Object e;
    public final StartVerification j;
    public final Accounts n;

    public i_2(Object sessions, StartVerification startVerification, Accounts accounts) {
        this.e = sessions;
        this.j = startVerification;
        this.n = accounts;
    }
}
