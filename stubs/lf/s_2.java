// Stand-in for the Stripe Android SDK (not served): a class under its short name, with only what the
// app's calls use (first-commit actions/ActionHandler), not the real SDK.
package lf;

/** A payment authenticator that starts its activity from a host (a) with a configuration (b). */
public final class s_2 {
    public final jj.a_2 a;
    public final Lh.a_2 b;

    public s_2(jj.a_2 host, Lh.a_2 config) {
        this.a = host;
        this.b = config;
    }
}
