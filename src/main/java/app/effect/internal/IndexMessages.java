package app.effect.internal;

/** Messages for a position (0 to size inclusive) out of range. */
public final class IndexMessages {
    private IndexMessages() {
    }

    public static String badPositionIndex(int index, int size, String desc) {
        if (index < 0) {
            return desc + " (" + index + ") must not be negative";
        }
        return desc + " (" + index + ") must not be greater than size (" + size + ")";
    }
}
