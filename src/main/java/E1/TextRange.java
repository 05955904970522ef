package E1;

/**
 * Text ranges packed in a long (start in the high 32 bits, end in the low 32): a compares two, d
 * gives the end; c is the packed empty range.
 */
public final class TextRange {
    public static final int c = 0;

    private TextRange() {
    }

    public static boolean a(long range, long other) {
        return range == other;
    }

    public static int d(long range) {
        return (int) (range & 0xffffffffL);
    }
}
