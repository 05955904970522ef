package styles;

import app.textstyle.GenerateTrackTask;
import textstyle.TextRenderSettings;
import textstyle.Vector3;

/**
 * A preset text style (textstyle.TextRenderSettings) as TextRenderer draws it: the outline is the
 * first stroke, the stroke the second, the shadow offsets are the shadows' params and the inner
 * shadow is the colour drawn over the text.
 */
public final class StyleTexture extends GenerateTrackTask {
    public StyleTexture(TextRenderSettings settings) {
        super(settings.outlineWidth, settings.strokeWidth, settings.outlineColor, settings.strokeColor,
                settings.backgroundColor, settings.textColorUp, settings.textColorDown, settings.gradientRatio,
                settings.shadowColor, shadow(settings.shadowOffset), settings.secondaryShadowColor,
                shadow(settings.secondaryShadowOffset), settings.innerShadowColor);
    }

    private static Shadow shadow(Vector3 offset) {
        return offset == null ? null : new Shadow(offset.x, offset.y, offset.z);
    }
}
