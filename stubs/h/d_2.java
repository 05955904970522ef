// Stand-in for the Stripe Android SDK (not served): a class under its short name, with only what the
// app's calls use (first-commit actions/ActionHandler), not the real SDK.
package h;

/** An activity-result launcher under its short name: a launches with its input. */
public class d_2 {
    public void a(Object input) {
    }
}
