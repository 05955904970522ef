package y9;

/**
 * The app events logger's shared state: the anonymous device id (g, read through a()) and the lock
 * (c()) under which it is loaded or made once.
 */
public final class j_2 {
    private static final Object lock = new Object();
    public static String g;

    private j_2() {
    }

    public static String a() {
        return g;
    }

    public static Object c() {
        return lock;
    }
}
