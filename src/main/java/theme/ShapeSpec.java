package theme;

/** The shapes of the payment sheet's theme: corner radius and border widths, in dp. */
public final class ShapeSpec {
    public final float cornerRadius;
    public final float selectedBorderWidth;
    public final float borderWidth;

    public ShapeSpec(float cornerRadius, float selectedBorderWidth, float borderWidth) {
        this.cornerRadius = cornerRadius;
        this.selectedBorderWidth = selectedBorderWidth;
        this.borderWidth = borderWidth;
    }
}
