package appearance;

/** The shape of the primary button in dp; a null value takes the sheet's or the default one. */
public final class ButtonShape {
    public final Float cornerRadius;
    public final Float borderWidth;
    public final Float height;

    public ButtonShape(Float cornerRadius, Float borderWidth, Float height) {
        this.cornerRadius = cornerRadius;
        this.borderWidth = borderWidth;
        this.height = height;
    }
}
