// Stand-in for the Stripe Android SDK's payment code under its short name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package Ig;

/** A state action carrying a url; kind picks what it does to the state. */
public final class l {
    public final String a;
    public final int b;

    public l(String url, int kind) {
        this.a = url;
        this.b = kind;
    }
}
