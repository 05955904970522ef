package Q0;

/** The links of an element of a persistent ordered set: previous (a) and next (b). */
public final class a_2 {
    public final Object a;
    public final Object b;

    public a_2(Object previous, Object next) {
        this.a = previous;
        this.b = next;
    }
}
