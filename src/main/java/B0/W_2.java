package B0;

/** A block launched for a text session picked by kind; the blocks here have nothing to do. */
public final class W_2 extends Ll.InteropSuspendLambda implements Tl.n_2 {
    public final int kind;

    public W_2(Object first, Object second, Jl.InteropContinuation completion, int kind) {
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
