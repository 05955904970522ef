package app.account.ui;

/** Corner radii packed as Compose packs a CornerRadius: x in the high 32 bits, y in the low ones. */
public final class ConversionStep3 {
    private ConversionStep3() {
    }

    /** CornerRadius(x, y), packed. */
    public static long radius(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
