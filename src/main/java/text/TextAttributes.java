package text;

import fonts.FontList;
import fonts.WeightValue;

/**
 * A text style: colour, size and letter spacing (packed Compose values), weight, font family, text
 * alignment, line height and platform style. Each bit of mask set leaves the matching attribute
 * of Compose's TextStyle at its default (bit 0 colour, 1 size, 2 weight, 5 family, 7 letter
 * spacing, 15 alignment, 17 line height, 19 platform style).
 */
public final class TextAttributes {
    public final long color;
    public final long fontSize;
    public final WeightValue fontWeight;
    public final FontList fontFamily;
    public final long letterSpacing;
    public final int textAlign;
    public final long lineHeight;
    public final Object platformStyle;
    public final int mask;

    public TextAttributes(long color, long fontSize, WeightValue fontWeight, FontList fontFamily, long letterSpacing,
            int textAlign, long lineHeight, Object platformStyle, int mask) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.platformStyle = platformStyle;
        this.mask = mask;
    }
}
