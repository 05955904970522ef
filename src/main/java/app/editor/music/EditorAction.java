package app.editor.music;

import app.editor.effects.TimelineEffectAction;

/**
 * An action button of the music editor's timeline panel: icon (a theme attribute), title and type
 * (1 adds, 2 acts on the selected track, 3 always on).
 */
public abstract class EditorAction extends TimelineEffectAction {

    public EditorAction(int iconAttr, int titleRes, int type) {
        super(iconAttr, titleRes, type);
    }

    /** The action's type, its category on the panel. */
    public final int getType() {
        return this.category;
    }
}
