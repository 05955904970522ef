package app.screen;

/** A screen's state of three parts; copy keeps each part whose bit is set in mask (bit 0 for a). */
public final class ScreenState {
    public final Object a;
    public final Object b;
    public final Object c;

    public ScreenState(Object a, Object b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public static ScreenState copy(ScreenState state, Object a, Object b, Object c, int mask) {
        return new ScreenState((mask & 1) != 0 ? state.a : a, (mask & 2) != 0 ? state.b : b,
                (mask & 4) != 0 ? state.c : c);
    }
}
