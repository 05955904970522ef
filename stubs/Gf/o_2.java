// Stand-in for the Stripe Android SDK (not served): a class under its short name, with only what the
// app's calls use (first-commit actions/ActionHandler), not the real SDK.
package Gf;

/** A request executor: its retry settings (a) and the coroutine context it runs on (b). */
public final class o_2 {
    public final Object a;
    public final Object b;

    public o_2(Object retryDelaySupplier, Object workContext) {
        this.a = retryDelaySupplier;
        this.b = workContext;
    }
}
