package app.textfield;

import app.multi.EffectsPreviewUpdate;

/**
 * A text field's state with its asynchronous value. copyWith takes the value and a mask: bit 1 set
 * keeps the state's own value (app.di2.ModuleDefinition 17).
 */
public final class TextFieldState {
    public final EffectsPreviewUpdate value;

    public TextFieldState(EffectsPreviewUpdate value) {
        this.value = value;
    }

    public static TextFieldState copyWith(TextFieldState state, EffectsPreviewUpdate value, int mask) {
        return new TextFieldState((mask & 2) != 0 ? state.value : value);
    }
}
