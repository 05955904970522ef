package theme;

/** The payment sheet's spacing values: the height of a divider line, in dp. */
public final class ThemeSpacing {
    public final float height;

    public ThemeSpacing(float height) {
        this.height = height;
    }
}
