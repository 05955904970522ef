package captionstyle;

import app.dialog.Alignment;

/**
 * The style applied to captions: alignment, font name, background on or off, colour, and the id
 * of the text style/template the captions are drawn with (0 for plain text).
 */
public final class CaptionsStyle {
    public final Alignment alignment;
    public final String fontName;
    public final boolean isBackgroundEnabled;
    public final int colorIndex;
    public final long templateId;

    public CaptionsStyle(Alignment alignment, String fontName, boolean isBackgroundEnabled, int colorIndex,
            long templateId) {
        this.alignment = alignment;
        this.fontName = fontName;
        this.isBackgroundEnabled = isBackgroundEnabled;
        this.colorIndex = colorIndex;
        this.templateId = templateId;
    }
}
