// Stand-in for the Stripe Android SDK's payment code under its short name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package Va;

/** Wraps a throwable as the SDK's exception (b); it is handed on as it is here. */
public final class f_2 {
    private f_2() {
    }

    public static Object b(Throwable error) {
        return error;
    }
}
