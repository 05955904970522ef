// The constant supplier of the media3 ExoPlayer.Builder under its renamed name: ExoPlayerBuilder hands its value to the real builder.
package c3;

/** Hands back the one value it was given; kind names what the builder wants it for. */
public class ConstantSupplier {
    public final Object value;
    public final int kind;

    public ConstantSupplier(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    public Object get() {
        return value;
    }
}
