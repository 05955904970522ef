package texteditor;

import java.util.Collections;
import java.util.List;

/** Keeps the effects of the player the caption editor last attached, for its text editing. */
public final class TextEditor {
    private List<?> effects = Collections.emptyList();

    public void setEffects(List<?> effects) {
        this.effects = effects;
    }
}
