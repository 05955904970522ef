// Stand-in for the Stripe Android SDK (not served): a class under its short name, with only what the
// app's calls use (first-commit actions/ActionHandler), not the real SDK.
package lf;

/** A payment authenticator that launches through an existing activity-result launcher (a). */
public final class t_2 {
    public final h.d_2 a;

    public t_2(h.d_2 launcher) {
        this.a = launcher;
    }
}
