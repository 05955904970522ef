package theme;

import fonts.FontList;
import text.TextAttributes;

/**
 * The typography of the payment sheet's theme: font weights, the size scale, the text sizes
 * (packed Compose TextUnits) from extra extra small to extra large, the font resource (null for
 * the default), a custom heading style, and the font family of each text size (null for the
 * default).
 */
public final class TypographySpec {
    public final int normalWeight;
    public final int mediumWeight;
    public final int boldWeight;
    public final float fontScale;
    public final long xxSmallSize;
    public final long xSmallSize;
    public final long smallSize;
    public final long mediumSize;
    public final long largeSize;
    public final long xLargeSize;
    public final Integer fontFamily;
    public final TextAttributes customStyle;
    public final FontList xLargeFont;
    public final FontList largeFont;
    public final FontList mediumFont;
    public final FontList smallFont;
    public final FontList xSmallFont;
    public final FontList xxSmallFont;

    public TypographySpec(int normalWeight, int mediumWeight, int boldWeight, float fontScale, long xxSmallSize,
            long xSmallSize, long smallSize, long mediumSize, long largeSize, long xLargeSize, Integer fontFamily,
            TextAttributes customStyle, FontList xLargeFont, FontList largeFont, FontList mediumFont,
            FontList smallFont, FontList xSmallFont, FontList xxSmallFont) {
        this.normalWeight = normalWeight;
        this.mediumWeight = mediumWeight;
        this.boldWeight = boldWeight;
        this.fontScale = fontScale;
        this.xxSmallSize = xxSmallSize;
        this.xSmallSize = xSmallSize;
        this.smallSize = smallSize;
        this.mediumSize = mediumSize;
        this.largeSize = largeSize;
        this.xLargeSize = xLargeSize;
        this.fontFamily = fontFamily;
        this.customStyle = customStyle;
        this.xLargeFont = xLargeFont;
        this.largeFont = largeFont;
        this.mediumFont = mediumFont;
        this.smallFont = smallFont;
        this.xSmallFont = xSmallFont;
        this.xxSmallFont = xxSmallFont;
    }
}
