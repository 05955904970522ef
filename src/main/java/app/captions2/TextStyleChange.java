package app.captions2;

import effects.TextEffect;

/**
 * One text-style session of the editor V2: the text effect as it was before styling began and the
 * last restyled version (null until the first change). On completion the fragment records it as a
 * single undoable action.
 */
public final class TextStyleChange {
    public final TextEffect original;
    public final TextEffect updated;

    public TextStyleChange(TextEffect original, TextEffect updated) {
        this.original = original;
        this.updated = updated;
    }
}
