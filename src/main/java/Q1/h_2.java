package Q1;

/** A packed offset (x in the high 32 bits, y in the low 32 bits) held as an object. */
public final class h_2 {

    public final long a;

    public h_2(long packed) {
        this.a = packed;
    }
}
