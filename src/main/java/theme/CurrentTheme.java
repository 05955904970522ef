package theme;

/**
 * The payment sheet's theme now in use: it starts as DefaultTheme, and ConfigUtils.updateThemeStyles
 * sets it from the sheet's appearance configuration.
 */
public final class CurrentTheme {
    public static ThemeColorSet colorsLight = DefaultTheme.colorsLight;
    public static ThemeColorSet colorsDark = DefaultTheme.colorsDark;
    public static ShapeSpec shapes = new ShapeSpec(6f, 2f, 1f);
    public static TypographySpec typography = DefaultTheme.typography;
    public static ButtonSpec primaryButton = DefaultTheme.primaryButton;
    public static InsetsSpec spacing;
    public static Float sectionSpacing;
    public static Object options;
    public static InsetsSpec insets;
    public static FieldStyleMode fieldStyle = FieldStyleMode.Filled;

    private CurrentTheme() {
    }
}
