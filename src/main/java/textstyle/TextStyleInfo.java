/*
 * Immutable pairing of a TextRenderSettings with an int textStyleRes, with equality, hashing and a
 * string form built from both fields.
 */
package textstyle;

public final class TextStyleInfo {

    public final TextRenderSettings textRenderSettings;
    public final int textStyleRes;

    public TextStyleInfo(TextRenderSettings textRenderSettings, int textStyleRes) {
        this.textRenderSettings = textRenderSettings;
        this.textStyleRes = textStyleRes;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TextStyleInfo) {
            TextStyleInfo textStyleInfo = (TextStyleInfo) obj;
            // TextRenderSettings does not override equals, so settings compare by identity and two
            // infos built from equal arguments are unequal.
            if (this.textRenderSettings.equals(textStyleInfo.textRenderSettings) && this.textStyleRes == textStyleInfo.textStyleRes) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Thirty-one times the settings hash plus the resource id's hash, using the same two
        // fields as equals.
        return Integer.hashCode(this.textStyleRes) + (this.textRenderSettings.hashCode() * 31);
    }

    public final String toString() {
        return "TextStyleInfo(textRenderSettings=" + this.textRenderSettings + ", textStyleRes=" + this.textStyleRes + ")";
    }
}
