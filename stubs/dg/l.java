// Stand-in for the Stripe Android SDK's bank-connection (Financial Connections) code under its short
// name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package dg;

/** The view model of the consent screen. */
public class l {
    /** Takes the steps of the screen's loading. */
    public interface StateSink {
        void b(Object step);
    }

    /** Fetches the manifest once consent is given (e, for the key's a). */
    public interface Loader {
        Object e(Object clientSecret, Jl.InteropContinuation continuation);
    }

    public static final class Key {
        public final Object a;

        public Key(Object clientSecret) {
            this.a = clientSecret;
        }
    }

    public static final class Acquire {
        public final Loader a;
        public final Key b;

        public Acquire(Loader loader, Key key) {
            this.a = loader;
            this.b = key;
        }
    }

    /** Gives the screen to go to next for a manifest (an Eg.A_2). */
    public interface Next {
        Object a(Object manifest, Jl.InteropContinuation continuation);
    }

    public final Acquire e;
    public final Object g;
    public final StateSink h;
    public final Next i;

    public l(Acquire acquire, Object navigation, StateSink state, Next next) {
        this.e = acquire;
        this.g = navigation;
        this.h = state;
        this.i = next;
    }

    public static Object o(l viewModel, Object manifest, Jl.InteropContinuation continuation) {
        return viewModel.i.a(manifest, continuation);
    }
}
