// Stand-in for the Stripe Android SDK's payment code under its short name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package Va;

/** Wraps a throwable as the SDK's exception (b); one that already is one is handed on as it is. */
public final class f_2 {
    private f_2() {
    }

    public static Af.j_2 b(Throwable error) {
        return error instanceof Af.j_2 ? (Af.j_2) error : new Af.j_2(null, error);
    }
}
