// Stand-in for the Stripe Android SDK's payment code under its short name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package Th;

/** The flow goes on to a challenge with these arguments (a). */
public final class e_2 extends g_2 {
    public final Object a;

    public e_2(Object challengeArgs) {
        this.a = challengeArgs;
    }
}
