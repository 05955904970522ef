// Stand-in for the Stripe Android SDK's bank-connection (Financial Connections) code under its short
// name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package Xf;

/** Fetches the connections session (manifest and customer details) the way a y_2 asks. */
public final class z_2 {
    /** A source of the session: b gives it, fetched the given way. */
    public interface Source {
        Object b(y_2 mode, Jl.InteropContinuation continuation);
    }

    private z_2() {
    }

    /** defaults is the mask of the values left out; a left-out mode reads the cache. */
    public static Object a(Object sessions, y_2 mode, Jl.InteropContinuation continuation, int defaults) {
        y_2 chosen = (defaults & 1) != 0 || mode == null ? v_2.a : mode;
        return ((Source) sessions).b(chosen, continuation);
    }
}
