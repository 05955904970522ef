package B0;

/** A flow collector picked by kind; the collectors here take each value and do nothing with it. */
public final class IgnoringFlowCollector implements rn.j_2 {
    public final int kind;

    public IgnoringFlowCollector(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
    }

    @Override
    public Object i(Object value, Jl.InteropContinuation completion) {
        return El.C_2.a;
    }
}
