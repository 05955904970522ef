package Q1;

/** A packed long value (a time or size) held as an object, like {@link h_2} for offsets. */
public final class j_2 {
    public final long a;

    public j_2(long packed) {
        this.a = packed;
    }

    /** Whether two packed values are equal. */
    public static boolean a(long first, long second) {
        return first == second;
    }
}
