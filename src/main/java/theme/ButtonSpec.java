package theme;

/** The primary button of the payment sheet's theme: light and dark colours, shape and typography. */
public final class ButtonSpec {
    public final ButtonColorSpec colorsLight;
    public final ButtonColorSpec colorsDark;
    public final ButtonShapeSpec shape;
    public final ButtonTypographySpec typography;

    public ButtonSpec(ButtonColorSpec colorsLight, ButtonColorSpec colorsDark, ButtonShapeSpec shape,
            ButtonTypographySpec typography) {
        this.colorsLight = colorsLight;
        this.colorsDark = colorsDark;
        this.shape = shape;
        this.typography = typography;
    }
}
