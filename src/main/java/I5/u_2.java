package I5;

/** The block that shows a load's progress on its view model, picked by kind; here it shows none. */
public final class u_2 extends Ll.InteropSuspendLambda implements Tl.n_2 {
    public final int kind;

    public u_2(Object viewModel, Jl.InteropContinuation completion, int kind) {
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
