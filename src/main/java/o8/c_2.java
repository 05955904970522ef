package o8;

import app.gallery.model.TextStyle;

/**
 * The caption text style under its short name: a is its copy with some values replaced, each mask
 * bit keeping one old value (it hands on to TextStyle.copy$default).
 */
public final class c_2 {
    private c_2() {
    }

    public static TextStyle a(TextStyle style, String text, int alignment, int[] segments, int foregroundColor,
                              int backgroundColor, int typefaceIndex, boolean fillBackground, String fontName,
                              long styleId, int mask) {
        return TextStyle.copy$default(style, text, alignment, segments, foregroundColor, backgroundColor,
                typefaceIndex, fillBackground, fontName, styleId, mask);
    }
}
