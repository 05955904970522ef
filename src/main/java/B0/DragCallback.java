package B0;

/** A drag callback (start position, drag amount) picked by kind; the blocks here have nothing to update. */
public final class DragCallback extends Ll.InteropSuspendLambda implements Tl.o_2 {
    public final int kind;

    public DragCallback(Object first, Object second, Object third, Jl.InteropContinuation completion, int kind) {
        super(3, completion);
        this.kind = kind;
    }

    @Override
    public Object f(Object p1, Object p2, Object completion) {
        return El.C_2.a;
    }

    @Override
    public Object t(Object result) {
        return El.C_2.a;
    }
}
