package app.theme;

/**
 * Colours of the payment form theme, as ARGB values in Compose's packed colour form.
 */
public final class ThemeColors {
    /** The default (light) colours. */
    public static final ThemeColors DEFAULT = new ThemeColors(
            new Role(color(0xFFDF1B41L)), color(0xFFC0C8D2L), color(0xFF6A7383L), color(0xFF6A7383L), color(0xFFFFFFFFL));

    /** A colour role; main() is its main shade. */
    public static final class Role {
        private final long main;

        public Role(long main) {
            this.main = main;
        }

        public long main() {
            return this.main;
        }
    }

    public final Role error;
    public final long checkboxBorder;
    public final long subtitle;
    public final long textSecondary;
    public final long surface;

    public ThemeColors(Role error, long checkboxBorder, long subtitle, long textSecondary, long surface) {
        this.error = error;
        this.checkboxBorder = checkboxBorder;
        this.subtitle = subtitle;
        this.textSecondary = textSecondary;
        this.surface = surface;
    }

    /** Compose's packed form of an sRGB ARGB colour: the 32 bits in the high half. */
    private static long color(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }
}
