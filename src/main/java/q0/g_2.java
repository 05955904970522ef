package q0;

/** The result of an animation run; b tells how it ended. */
public final class g_2 {
    public final Object b;

    public g_2(Object b) {
        this.b = b;
    }
}
