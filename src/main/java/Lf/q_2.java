package Lf;

/**
 * A block run on another context, picked by kind (2: a script on the effect player, 17: an intent
 * shown to the payment launcher, 23 and 24: a payment selection on its view model); the blocks here
 * have nothing to run and give null.
 */
public final class q_2 extends Ll.InteropSuspendLambda implements Tl.n_2 {
    public final int kind;

    public q_2(Object first, Object second, Jl.InteropContinuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
    }

    @Override
    public Object l(Object receiver, Object completion) {
        return null;
    }

    @Override
    public Object t(Object result) {
        return null;
    }
}
