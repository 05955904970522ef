/*
 * Immutable bundle of text drawing parameters; outline width and color, the two text colors, the
 * shadow color and both shadow offsets come from the caller, while the rest are fixed values, and
 * the mask swaps most of them for defaults.
 */
package textstyle;

public final class TextRenderSettings {

    public final TextRenderColor backgroundColor;

    public final float outlineWidth;

    public final float strokeWidth;

    public final TextRenderColor outlineColor;

    public final TextRenderColor strokeColor;

    public final TextRenderColor innerShadowColor;

    public final TextRenderColor textColorUp;

    public final TextRenderColor textColorDown;

    public final float gradientRatio;

    public final TextRenderColor shadowColor;

    public final Vector3 shadowOffset;

    public final TextRenderColor secondaryShadowColor;

    public final Vector3 secondaryShadowOffset;

    // Each set bit of defaultsMask replaces the matching setting with its default value.
    public TextRenderSettings(
            float outlineWidth,
            TextRenderColor outlineColor,
            TextRenderColor textColorUp,
            TextRenderColor textColorDown,
            TextRenderColor shadowColor,
            Vector3 shadowOffset,
            Vector3 secondaryShadowOffset,
            int defaultsMask
    ) {
        TextRenderColor white = ColorPalette.white;
        // With bit 1 clear the background is opaque white; with it set, fully transparent black.
        this.backgroundColor = (defaultsMask & 1) != 0 ? new TextRenderColor(0.0F, 0.0F, 0.0F, 0.0F) : white;
        this.outlineWidth = (defaultsMask & 2) != 0 ? 0.0F : outlineWidth;
        // Stroke width and stroke color take no argument: they are 18 and white unless bits 4 and
        // 0x10 reset them to 0 and transparent black.
        this.strokeWidth = (defaultsMask & 4) != 0 ? 0.0F : 18.0F;
        this.outlineColor = (defaultsMask & 8) != 0 ? new TextRenderColor(0.0F, 0.0F, 0.0F, 0.0F) : outlineColor;
        this.strokeColor = (defaultsMask & 0x10) != 0 ? new TextRenderColor(0.0F, 0.0F, 0.0F, 0.0F) : white;
        // Always transparent; no argument or mask bit changes the inner shadow.
        this.innerShadowColor = new TextRenderColor(0.0F, 0.0F, 0.0F, 0.0F);
        // Neither text color has a mask bit, so a null argument passes straight through.
        this.textColorUp = textColorUp;
        this.textColorDown = textColorDown;
        // Bits 0x20 through 0x200 are never read here; the ratio is 0.5 unless bit 0x400 sets it
        // to 0.
        this.gradientRatio = (defaultsMask & 0x400) != 0 ? 0.0F : 0.5F;
        this.shadowColor = (defaultsMask & 0x800) != 0 ? new TextRenderColor(0.0F, 0.0F, 0.0F, 0.5F) : shadowColor;
        // The default Vector3(7, 0, 0) clears x through bit 1 and y through bit 2, giving (0, 0,
        // 0).
        this.shadowOffset = (defaultsMask & 0x1000) != 0 ? new Vector3(7, 0.0F, 0.0F) : shadowOffset;
        // The secondary shadow color takes no argument: charcoalAlpha35 unless bit 0x2000 makes it
        // black at half alpha.
        this.secondaryShadowColor = (defaultsMask & 0x2000) != 0 ? new TextRenderColor(0.0F, 0.0F, 0.0F, 0.5F) : ColorPalette.charcoalAlpha35;
        this.secondaryShadowOffset = (defaultsMask & 0x4000) != 0 ? new Vector3(7, 0.0F, 0.0F) : secondaryShadowOffset;
    }

}
