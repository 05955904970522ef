package t0;

/** The pointer handler a drag installs (scope, onDrag, onStart, drag state); this one waits for no events. */
public final class q0_2 extends Ll.InteropSuspendLambda implements Tl.n_2 {
    public q0_2(Object scope, Tl.o_2 onDrag, Tl.k_2 onStart, O_2 dragState, Jl.InteropContinuation completion) {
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
