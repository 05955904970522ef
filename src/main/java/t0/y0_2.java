package t0;

/** A drag scope: e is its drag logic; a runs a drag with the start and end callbacks (no drag here). */
public class y0_2 {
    public Object e;

    public Object a(Object onStart, Object onEnd, Object completion) {
        return El.C_2.a;
    }
}
