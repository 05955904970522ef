/*
 * Immutable snapshot of the text tool's choices: alignment, background fill, selected typeface
 * index, selected color index and a style flag. Instances are compared and hashed on all five.
 */
package app.editor.effects;

import androidx.fragment.app.r_2;
import app.dialog.Alignment;

public final class TextActionsState {

    public final Alignment alignment;

    public final boolean fillBackground;

    /**
     * Stored as given, with no range check in this class.
     */
    public final int selectedTypefaceIndex;

    public final int selectedColorIndex;

    public final boolean styleEnabled;

    /**
     * The two index ints sit next to each other, so passing them in swapped order compiles without
     * error.
     */
    public TextActionsState(Alignment alignment, boolean fillBackground, int selectedTypefaceIndex, int selectedColorIndex, boolean styleEnabled) {
        Ul.l.f(alignment, "alignment");
        this.alignment = alignment;
        this.fillBackground = fillBackground;
        this.selectedTypefaceIndex = selectedTypefaceIndex;
        this.selectedColorIndex = selectedColorIndex;
        this.styleEnabled = styleEnabled;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextActionsState)) {
            return false;
        }
        TextActionsState textActionsState = (TextActionsState) obj;
        return this.alignment == textActionsState.alignment && this.fillBackground == textActionsState.fillBackground && this.selectedTypefaceIndex == textActionsState.selectedTypefaceIndex && this.selectedColorIndex == textActionsState.selectedColorIndex && this.styleEnabled == textActionsState.styleEnabled;
    }

    public final int hashCode() {
        // Folds alignment, fillBackground, typeface index and color index in that order, then adds
        // the hash of styleEnabled last.
        return Boolean.hashCode(this.styleEnabled) + ia.d_2.d(this.selectedColorIndex, ia.d_2.d(this.selectedTypefaceIndex, ia.d_2.e(this.alignment.hashCode() * 31, 31, this.fillBackground), 31), 31);
    }

    public final String toString() {
        // The log label reads ActionsState, not the class name.
        StringBuilder sb = new StringBuilder("ActionsState(alignment=");
        sb.append(this.alignment);
        sb.append(", fillBackground=");
        sb.append(this.fillBackground);
        sb.append(", selectedTypefaceIndex=");
        r_2.t(sb, this.selectedTypefaceIndex, ", selectedColorIndex=", this.selectedColorIndex, ", styleEnabled=");
        return ia.d_2.s(sb, this.styleEnabled, ")");
    }
}
