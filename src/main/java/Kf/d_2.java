package Kf;

/** A fixed f_2 choice under its short name; b is its one value. */
public final class d_2 extends f_2 {
    public static final d_2 b = new d_2();

    private d_2() {
    }
}
