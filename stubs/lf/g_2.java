// Stand-in for the Stripe Android SDK (not served): a class under its short name, with only what the
// app's calls use (first-commit actions/ActionHandler), not the real SDK.
package lf;

/** The billing address settings of a Google Pay request: required or not, and in which format. */
public final class g_2 {
    public final boolean a;
    public final Object b;

    public g_2(boolean isRequired, Object format) {
        this.a = isRequired;
        this.b = format;
    }
}
