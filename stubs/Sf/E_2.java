// Stand-in for the Stripe Android SDK's payment code under its short name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package Sf;

/** The block a cancelled web flow launches; this stand-in has nothing to report. */
public final class E_2 extends Ll.InteropSuspendLambda implements Tl.n_2 {
    public E_2(Object viewModel, Object state, Jl.InteropContinuation completion, int kind) {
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
