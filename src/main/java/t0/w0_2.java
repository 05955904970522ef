package t0;

/** Detects drag gestures in a pointer scope (d); no pointer events arrive here. */
public final class w0_2 {
    private w0_2() {
    }

    public static Object d(Object pointerScope, Object onDrag, Object onEnd, Object completion, int mask) {
        return El.C_2.a;
    }
}
