package R0;

/** Marks an end of a persistent ordered set's links (a). */
public final class b_2 {
    public static final b_2 a = new b_2();

    private b_2() {
    }
}
