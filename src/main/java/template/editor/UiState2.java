/*
 * Immutable snapshot of the template editor UI: optional loading data, an error flag, a play flag,
 * a preview flag and an optional text bundle being edited. Updaters derive new snapshots through
 * the masked copy, and the fragment collector renders error, loading or editing mode from them.
 */
package template.editor;

import app.editor.effects.EditableEffectBundle;
import hashing.HashUtils;

public final class UiState2 {
    public final LoadingData loadingData;
    public final boolean error;
    public final boolean play;
    public final boolean inPreview;
    public final EditableEffectBundle textToEdit;

    public UiState2() {
        // The default state has no loading data, no error, is not playing, is in preview, and is
        // not editing text.
        this(null, false, false, true, null);
    }

    // Each set bit of mask keeps the current value of the matching field instead of the given one.
    public static UiState2 copy(UiState2 state, LoadingData loadingData, boolean error, boolean play, boolean inPreview, EditableEffectBundle textToEdit, int mask) {
        // Bit 1 keeps loadingData, 2 keeps error, 4 keeps play, 8 keeps inPreview and 16 keeps
        // textToEdit. For example, mask 27 (1+2+8+16) replaces only play, and mask 31 returns a
        // copy with every field kept.
        LoadingData newLoadingData = (mask & 1) != 0 ? state.loadingData : loadingData;
        boolean newError = (mask & 2) != 0 ? state.error : error;
        boolean newPlay = (mask & 4) != 0 ? state.play : play;
        boolean newInPreview = (mask & 8) != 0 ? state.inPreview : inPreview;
        EditableEffectBundle newTextToEdit = (mask & 16) != 0 ? state.textToEdit : textToEdit;
        state.getClass();
        return new UiState2(newLoadingData, newError, newPlay, newInPreview, newTextToEdit);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UiState2)) {
            return false;
        }
        UiState2 that = (UiState2) other;
        return Ul.l.a(this.loadingData, that.loadingData) && this.error == that.error && this.play == that.play && this.inPreview == that.inPreview && Ul.l.a(this.textToEdit, that.textToEdit);
    }

    @Override
    public final int hashCode() {
        LoadingData loadingData = this.loadingData;
        // Combines loadingData (0 when null), error, play and inPreview in field order with
        // multiplier 31. A null textToEdit adds 0.
        int result = HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean(loadingData == null ? 0 :
                loadingData.hashCode() * 31, 31, this.error), 31, this.play), 31, this.inPreview);
        EditableEffectBundle textToEdit = this.textToEdit;
        return result + (textToEdit == null ? 0 : textToEdit.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("UiState(loadingData=");
        builder.append(this.loadingData);
        builder.append(", error=");
        builder.append(this.error);
        builder.append(", play=");
        // The play and inPreview values and the labels around them are appended in one helper
        // call, keeping the same field order as the constructor.
        HashUtils.appendBooleans(builder, this.play, ", inPreview=", this.inPreview, ", textToEdit=");
        builder.append(this.textToEdit);
        builder.append(")");
        return builder.toString();
    }

    public UiState2(LoadingData loadingData, boolean error, boolean play, boolean inPreview, EditableEffectBundle textToEdit) {
        this.loadingData = loadingData;
        this.error = error;
        this.play = play;
        this.inPreview = inPreview;
        this.textToEdit = textToEdit;
    }
}
