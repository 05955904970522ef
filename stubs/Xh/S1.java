// Stand-in for the Stripe Android SDK's payment code under its short name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package Xh;

/** A suspending block picked by kind; the stand-in's blocks have nothing to do. */
public final class S1 extends Ll.InteropSuspendLambda implements Tl.n_2 {
    public S1(Object first, Object second, Jl.InteropContinuation completion, int kind) {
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
