/*
 * Describes how text is drawn: alignment, typeface, whether to fill the background, and text and
 * background color resources. The constructor also copies three of these into alias fields.
 * Equality and hash use the five original fields only.
 */
package app.editor.effects;

import android.graphics.Typeface;

import app.dialog.Alignment;

public final class TextStyle {

    public final Alignment alignment;

    public final Typeface typeface;

    public final boolean fillBackground;

    public final int colorRes;

    public final int backgroundColorRes;

    /** colorRes, backgroundColorRes and fillBackground, under the names the text renderer reads. */
    public final int textColor;

    public final int backgroundColor;

    public final boolean withBackground;

    /**
     * The aliases are final copies of primitives, so they can never drift from colorRes,
     * backgroundColorRes and fillBackground.
     */
    public TextStyle(Alignment alignment, Typeface typeface, boolean fillBackground, int colorRes, int backgroundColorRes) {
        Ul.l.f(alignment, "alignment");
        Ul.l.f(typeface, "typeface");
        this.alignment = alignment;
        this.typeface = typeface;
        this.fillBackground = fillBackground;
        this.colorRes = colorRes;
        this.backgroundColorRes = backgroundColorRes;
        this.textColor = colorRes;
        this.backgroundColor = backgroundColorRes;
        this.withBackground = fillBackground;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextStyle)) {
            return false;
        }
        TextStyle textStyle = (TextStyle) obj;
        // The alias fields are left out of equals because they always hold the same values as
        // their sources.
        return this.alignment == textStyle.alignment && Ul.l.a(this.typeface, textStyle.typeface) && this.fillBackground == textStyle.fillBackground && this.colorRes == textStyle.colorRes && this.backgroundColorRes == textStyle.backgroundColorRes;
    }

    public final int hashCode() {
        // Folds alignment, typeface, fillBackground and colorRes in that order, then adds the hash
        // of backgroundColorRes last.
        return Integer.hashCode(this.backgroundColorRes) + ia.d_2.d(this.colorRes, ia.d_2.e((this.typeface.hashCode() + (this.alignment.hashCode() * 31)) * 31, 31, this.fillBackground), 31);
    }

    public final String toString() {
        // The typeface is left out of the log text.
        StringBuilder sb = new StringBuilder("TextStyle(fillBackground = ");
        sb.append(this.fillBackground);
        sb.append(", alignment = ");
        sb.append(this.alignment);
        sb.append(",colorRes = ");
        sb.append(this.colorRes);
        sb.append(", backgroundColorRes = ");
        sb.append(this.backgroundColorRes);
        sb.append(")");
        return sb.toString();
    }
}
