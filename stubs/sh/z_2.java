// Stand-in for the Stripe Android SDK's payment code under its short name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package sh;

/** Params to confirm an intent: b its client secret, F its return url. */
public abstract class z_2 {
    public abstract String b();

    public abstract String F();
}
