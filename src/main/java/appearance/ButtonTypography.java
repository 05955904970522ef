package appearance;

/** The text of the primary button: font resource and size in sp; null takes the sheet's. */
public final class ButtonTypography {
    public final Integer fontFamily;
    public final Float fontSize;

    public ButtonTypography(Integer fontFamily, Float fontSize) {
        this.fontFamily = fontFamily;
        this.fontSize = fontSize;
    }
}
