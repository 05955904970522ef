package A8;

/** A block run after a sticker's hi-res gif was loaded, picked by kind; the blocks here have nothing to update. */
public final class y_2 extends Ll.InteropSuspendLambda implements Tl.n_2 {
    public final int kind;

    public y_2(Object viewModel, Object stickerId, Jl.InteropContinuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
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
