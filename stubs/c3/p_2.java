// Stand-in for the constant supplier used by the media3 ExoPlayer builder (not served), not the real one.
package c3;

/** Hands back the one value it was given; kind names what the builder wants it for. */
public class p_2 {
    public final Object value;
    public final int kind;

    public p_2(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    public Object get() {
        return value;
    }
}
