// Stand-in for the Stripe Android SDK's bank-connection (Financial Connections) code under its short
// name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package Xi;

/** The key of a form field (a names it). */
public final class W_2 {
    public final String b;

    private W_2(String name) {
        this.b = name;
    }

    public static W_2 a(String name) {
        return new W_2(name);
    }
}
