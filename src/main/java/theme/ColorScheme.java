package theme;

/** The editor toolbar's colours (packed Compose colour values): icon buttons' background and icon tint, and the title's colour. */
public final class ColorScheme {
    public final long buttonBackground;
    public final long iconTint;
    public final long titleColor;

    public ColorScheme(long buttonBackground, long iconTint, long titleColor) {
        this.buttonBackground = buttonBackground;
        this.iconTint = iconTint;
        this.titleColor = titleColor;
    }
}
