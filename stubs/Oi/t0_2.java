// Stand-in for the Stripe Android SDK's payment code under its short name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package Oi;

/** A state action picked by kind. */
public final class t0_2 {
    public final int a;

    public t0_2(int kind) {
        this.a = kind;
    }
}
