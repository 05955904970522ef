// Stand-in for the Stripe Android SDK's bank-connection (Financial Connections) code under its short
// name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package Xi;

/** An e-mail field: its heading (a), whether it starts shown (b), its first value (c). */
public final class e1_2 {
    public final Object a;
    public final boolean b;
    public final String c;

    public e1_2(Object label, boolean showOptionalLabel, String initialValue, Object placeholder, int defaults) {
        this.a = label;
        this.b = showOptionalLabel;
        this.c = initialValue;
    }
}
