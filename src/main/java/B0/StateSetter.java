package B0;

/** A callback of one argument picked by kind; kind 2 stores its argument in the state it was made with. */
public final class StateSetter implements Tl.k_2 {
    public final Object state;
    public final int kind;

    public StateSetter(Object state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object a(Object p1) {
        if (kind == 2 && state instanceof androidx.compose.runtime.MutableState) {
            ((androidx.compose.runtime.MutableState) state).setValue(p1);
        }
        return El.C_2.a;
    }
}
