package theme;

/** The text of the primary button: its font resource (null for the default) and packed text size. */
public final class ButtonTypographySpec {
    public final Integer fontFamily;
    public final long fontSize;

    public ButtonTypographySpec(Integer fontFamily, long fontSize) {
        this.fontFamily = fontFamily;
        this.fontSize = fontSize;
    }
}
