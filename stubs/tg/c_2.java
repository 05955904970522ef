// Stand-in for the Stripe Android SDK's bank-connection (Financial Connections) code under its short
// name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package tg;

/** The view model of the partner sign-in screen. */
public class c_2 {
    /** The repository (b, a Jg.M_2) and the session's client secret (c, an Sf.l). */
    public static final class Provider {
        public final Object b;
        public final Object c;

        public Provider(Object repository, Object clientSecret) {
            this.b = repository;
            this.c = clientSecret;
        }
    }

    /** Where the flow's events go (a). */
    public static final class Events {
        public final rn.j_2 a;

        public Events(rn.j_2 sink) {
            this.a = sink;
        }
    }

    public static final com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane j = com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane.PARTNER_AUTH;

    public final Provider e;
    public final Events f;
    public final Tf.l g;
    public final Object h;

    public c_2(Provider provider, Events events, Tf.l analytics, Object navigation) {
        this.e = provider;
        this.f = events;
        this.g = analytics;
        this.h = navigation;
    }
}
