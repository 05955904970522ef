package O;

/** A future that already holds its value; e makes one. */
public final class j_2 implements oc.d_2 {
    public final Object value;

    public j_2(Object value) {
        this.value = value;
    }

    public static oc.d_2 e(Object value) {
        return new j_2(value);
    }
}
