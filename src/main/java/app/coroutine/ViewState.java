package app.coroutine;

/** A screen's state of five parts; copy keeps each part whose bit is set in mask (bit 0 for a). */
public final class ViewState {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;

    public ViewState(Object a, Object b, Object c, Object d, Object e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    public static ViewState copy(ViewState state, Object a, Object b, Object c, Object d, Object e, int mask) {
        return new ViewState((mask & 1) != 0 ? state.a : a, (mask & 2) != 0 ? state.b : b,
                (mask & 4) != 0 ? state.c : c, (mask & 8) != 0 ? state.d : d, (mask & 16) != 0 ? state.e : e);
    }
}
