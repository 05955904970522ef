package theme;

/** The shape of the primary button, in dp. */
public final class ButtonShapeSpec {
    public final float cornerRadius;
    public final float borderWidth;
    public final float height;

    public ButtonShapeSpec(float cornerRadius, float borderWidth, float height) {
        this.cornerRadius = cornerRadius;
        this.borderWidth = borderWidth;
        this.height = height;
    }
}
