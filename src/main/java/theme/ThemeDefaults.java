package theme;

/** The payment sheet theme's defaults: its light colours, and the colour content is drawn in on them. */
public final class ThemeDefaults {
    public static final ThemeColors colors = ThemeLocals.DEFAULT_COLORS;
    public static final ThemeSettings SETTINGS = new ThemeSettings(colors);

    private ThemeDefaults() {
    }

    /** The colour of text and icons drawn on the given colours. */
    public static long contentColor(ThemeColors colors) {
        return colors.textColor;
    }
}
