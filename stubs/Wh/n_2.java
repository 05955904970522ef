// Stand-in for the Stripe Android SDK's payment code under its short name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package Wh;

/** The block run on the UI context when a confirm fails; the stand-in has nothing to report to. */
public final class n_2 extends Ll.InteropSuspendLambda implements Tl.n_2 {
    public n_2(Object launcher, Object failure, Object analyticsParams, Jl.InteropContinuation completion, int kind) {
        super(2, completion);
    }

    @Override
    public Object l(Object receiver, Object completion) {
        return El.C_2.a;
    }

    @Override
    public Object t(Object result) {
        return El.C_2.a;
    }
}
