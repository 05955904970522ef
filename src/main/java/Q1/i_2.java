package Q1;

/** An integer offset, x (a) and y (b), before it is packed into a {@link h_2}. */
public final class i_2 {
    public final int a;
    public final int b;

    public i_2(int x, int y) {
        this.a = x;
        this.b = y;
    }
}
