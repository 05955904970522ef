package B8;

/** A flow collector picked by kind; the collectors here take each value and do nothing with it. */
public final class w0_2 implements rn.j_2 {
    public final int kind;

    public w0_2(Object first, Object second, Object third, int kind) {
        this.kind = kind;
    }

    @Override
    public Object i(Object value, Jl.InteropContinuation completion) {
        return El.C_2.a;
    }
}
