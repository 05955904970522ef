// Stand-in for the Stripe Android SDK's payment code under its short name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package jj;

/** The host an authenticator starts its screens from: the activity (a) and its status bar colour (b, null when unknown). */
public class a_2 {
    public final Object a;
    public final Integer b;

    public a_2(Object activity, Integer statusBarColor) {
        this.a = activity;
        this.b = statusBarColor;
    }
}
