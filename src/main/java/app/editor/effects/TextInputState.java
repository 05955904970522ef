package app.editor.effects;

import effects.CaptionEffect;
import effects.LowerThirdEffect;

/**
 * What the editor V2 text input shows while text is edited: the text, the style actions, the text
 * effect being edited (null for a new one) and the lower third being edited, if any.
 */
public final class TextInputState {
    public final String text;
    public final TextActionsState actionsState;
    public final CaptionEffect textEffect;
    public final LowerThirdEffect lowerThird;

    public TextInputState(String text, TextActionsState actionsState, CaptionEffect textEffect, LowerThirdEffect lowerThird) {
        this.text = text;
        this.actionsState = actionsState;
        this.textEffect = textEffect;
        this.lowerThird = lowerThird;
    }
}
