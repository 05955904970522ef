package B0;

/** A value reader picked by kind; kind 1 reads the state it was made with. */
public final class StateReader implements Tl.a_2 {
    public final Object state;
    public final int kind;

    public StateReader(Object state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object d() {
        return state instanceof androidx.compose.runtime.State ? ((androidx.compose.runtime.State) state).getValue() : null;
    }
}
