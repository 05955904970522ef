package Kf;

/** A fixed f_2 choice under its short name; b is its one value. */
public final class c_2 extends f_2 {
    public static final c_2 b = new c_2();

    private c_2() {
    }
}
