package app.textstyle;

import textstyle.TextRenderColor;

/**
 * The look of a styled text as TextRenderer draws it: two stroke radii and colours, a background,
 * a vertical text gradient (textColorUp to textColorDown, starting at textGradientIndent), two
 * shadows and the colour of the stroke drawn over the text.
 */
public class GenerateTrackTask {
    public final float stroke1Radius;
    public final float stroke2Radius;
    public final TextRenderColor stroke1Color;
    public final TextRenderColor stroke2Color;
    public final TextRenderColor backgroundColor;
    public final TextRenderColor textColorUp;
    public final TextRenderColor textColorDown;
    public final float textGradientIndent;
    public final TextRenderColor shadow1Color;
    public final Shadow shadow1Params;
    public final TextRenderColor shadow2Color;
    public final Shadow shadow2Params;
    public final TextRenderColor stroke1OverTextColor;

    public GenerateTrackTask(float stroke1Radius, float stroke2Radius, TextRenderColor stroke1Color,
            TextRenderColor stroke2Color, TextRenderColor backgroundColor, TextRenderColor textColorUp,
            TextRenderColor textColorDown, float textGradientIndent, TextRenderColor shadow1Color,
            Shadow shadow1Params, TextRenderColor shadow2Color, Shadow shadow2Params,
            TextRenderColor stroke1OverTextColor) {
        this.stroke1Radius = stroke1Radius;
        this.stroke2Radius = stroke2Radius;
        this.stroke1Color = stroke1Color;
        this.stroke2Color = stroke2Color;
        this.backgroundColor = backgroundColor;
        this.textColorUp = textColorUp;
        this.textColorDown = textColorDown;
        this.textGradientIndent = textGradientIndent;
        this.shadow1Color = shadow1Color;
        this.shadow1Params = shadow1Params;
        this.shadow2Color = shadow2Color;
        this.shadow2Params = shadow2Params;
        this.stroke1OverTextColor = stroke1OverTextColor;
    }

    /** A shadow's offset (x, y) and blur radius. */
    public static final class Shadow {
        public final float x;
        public final float y;
        public final float radius;

        public Shadow(float x, float y, float radius) {
            this.x = x;
            this.y = y;
            this.radius = radius;
        }
    }
}
