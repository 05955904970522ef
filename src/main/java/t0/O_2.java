package t0;

/** The drag state of a pointer scope (a). */
public class O_2 {
    public final p1.C_2 a;

    public O_2(p1.C_2 pointerScope) {
        this.a = pointerScope;
    }
}
