// Stand-in for the Stripe Android SDK's payment code under its short name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package Ji;

/** A state action carrying a uri; kind picks what it does. */
public final class n_2 {
    public final Object a;
    public final int b;

    public n_2(Object uri, int kind) {
        this.a = uri;
        this.b = kind;
    }
}
