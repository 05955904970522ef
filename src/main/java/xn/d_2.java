package xn;

/** Mutex(locked = false): a new unlocked mutex. */
public final class d_2 {
    private d_2() {
    }

    public static c_2 a() {
        return new c_2(false);
    }
}
