// Stand-in for the Stripe Android SDK's payment sheet under its short names (Stripe SDK, not served): only what the app's calls use.
package Jh;

/** The stacked sheet's navigation: f is the flow of its state (a Jh.p_2). */
public class j_2 {
    public final rn.l0_2 f;

    public j_2(rn.l0_2 f) {
        this.f = f;
    }
}
