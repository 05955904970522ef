package app.ui;

/** Sizes and colours of the sheet's small rounded backgrounds. */
public final class SizeCalculator {
    /** The fill of a rounded background, as a packed Compose Color (ARGB 0xFFF6F8FA in the high 32 bits). */
    public static final long backgroundColor = 0xFFF6F8FAL << 32;

    private SizeCalculator() {
    }
}
