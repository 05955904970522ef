// Stand-in for the Stripe Android SDK's bank-connection (Financial Connections) code under its short
// name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package Xi;

/** A field's heading, as resolvable text (a). */
public final class O_2 {
    public final Object a;

    public O_2(Object text) {
        this.a = text;
    }
}
