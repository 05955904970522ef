package Yl;

/** The default random source (kotlin.random.Random.Default): a is the source itself, b the one it draws from. */
public final class e_2 {
    public static final d_2 a = new d_2();
    public static final d_2 b = a;

    private e_2() {
    }
}
