package app.captions2;

import app.editor.effects.TextInputState;

/**
 * View state of the editor V2 while text is being edited; the fragment fills the text input and
 * the text actions from textState.
 */
public final class EditTextState extends EditorAction {
    public final TextInputState textState;

    public EditTextState(TextInputState textState) {
        super();
        this.textState = textState;
    }
}
