// Stand-in for the Stripe Android SDK (not served): a class under its short name, with only what the
// app's calls use (first-commit actions/ActionHandler), not the real SDK.
package Sh;

/** The payment launcher's state: the activity-result launcher it registered (g, null when none). */
public class a_2 {
    public h.d_2 g;
}
