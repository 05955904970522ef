package I5;

/** The block that loads an item from a repository, picked by kind; with no catalogue here it fails as cancelled. */
public final class w_2 extends Ll.InteropSuspendLambda implements Tl.n_2 {
    public final int kind;

    public w_2(Object repository, Object source, Object name, Jl.InteropContinuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
    }

    @Override
    public Object l(Object receiver, Object completion) {
        return t(El.C_2.a);
    }

    @Override
    public Object t(Object result) {
        return new A5.p_2(new A5.G_2());
    }
}
