// Stand-in for the Stripe Android SDK (not served): a class under its short name, with only what the
// app's calls use (first-commit actions/ActionHandler), not the real SDK.
package yf;

/** The default retry settings of a request executor (b). */
public final class e_2 {
    public static final e_2 b = new e_2();

    private e_2() {
    }
}
