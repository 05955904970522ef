package theme;

/** The payment sheet theme's settings: its colours. */
public final class ThemeSettings {
    public final ThemeColors colors;

    public ThemeSettings(ThemeColors colors) {
        this.colors = colors;
    }
}
