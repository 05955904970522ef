package app.account.ui;

/**
 * Packs two float coordinates into one long (Compose's Offset encoding: x in the high 32 bits,
 * y in the low 32 bits). The class also serves as a key in ProtobufEncodingConfig.
 */
public final class PackedOffset {
    private PackedOffset() {
    }

    public static long a(float x, float y) {
        return (((long) Float.floatToRawIntBits(x)) << 32) | (((long) Float.floatToRawIntBits(y)) & 0xFFFFFFFFL);
    }
}
