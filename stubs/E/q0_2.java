// Stand-in for the Stripe Android SDK's payment sheet under its short names (Stripe SDK, not served): only what the app's calls use.
package E;

/** A holder of the sheet's navigation state (g, a Jh.j_2). */
public class q0_2 {
    public Object g;

    public q0_2(Object g) {
        this.g = g;
    }
}
