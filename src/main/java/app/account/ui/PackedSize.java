package app.account.ui;

/**
 * Packs a width and a height into one long (Compose's Size encoding: width in the high 32 bits,
 * height in the low 32 bits).
 */
public final class PackedSize {
    private PackedSize() {
    }

    public static long a(float width, float height) {
        return (((long) Float.floatToRawIntBits(width)) << 32) | (((long) Float.floatToRawIntBits(height)) & 0xFFFFFFFFL);
    }
}
