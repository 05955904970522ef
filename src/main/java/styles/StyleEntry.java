package styles;

import textstyle.TextStyleInfo;

/** One preset text style: how it is drawn (style) and its preview image resource (preview). */
public final class StyleEntry {
    public final StyleTexture style;
    public final int preview;

    public StyleEntry(TextStyleInfo info) {
        this.style = new StyleTexture(info.textRenderSettings);
        this.preview = info.textStyleRes;
    }

    /** style, under the name the text editor reads. */
    public final StyleTexture getSettings() {
        return style;
    }

    /** style, under the name the caption restyling reads. */
    public final StyleTexture getParams() {
        return style;
    }
}
