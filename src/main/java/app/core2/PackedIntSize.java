package app.core2;

/** Packs a width and a height into one long: width in the high 32 bits, height in the low 32. */
public final class PackedIntSize {

    private PackedIntSize() {
    }

    public static long a(int width, int height) {
        return (((long) width) << 32) | (((long) height) & 0xffffffffL);
    }
}
