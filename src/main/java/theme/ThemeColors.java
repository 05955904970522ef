package theme;

/**
 * The payment sheet's colors, as packed Compose colors, and whether they are the dark set.
 */
public class ThemeColors {
    public final long primaryColor;
    public final long secondaryColor;
    public final long textColor;
    public final long accent;
    public final long background;
    public final long iconTint;
    public final long barColor;
    public final long accepted;
    public final boolean dark;

    public ThemeColors(long primaryColor, long secondaryColor, long textColor, long accent, long background, long iconTint,
                       long barColor, long accepted, boolean dark) {
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.textColor = textColor;
        this.accent = accent;
        this.background = background;
        this.iconTint = iconTint;
        this.barColor = barColor;
        this.accepted = accepted;
        this.dark = dark;
    }

    public long background() {
        return background;
    }

    /** The colour a selected choice is drawn in: the primary colour. */
    public long selectedColor() {
        return primaryColor;
    }

    public boolean isDark() {
        return dark;
    }
}
