package app.clipping.effects;

/**
 * Saves the effects of a clip into its editing session: editor is the session's SessionEditor and
 * options the order the effects are mapped with before they are written.
 */
public class ClipEffectTask {
    public final Object editor;
    public final Object options;

    public ClipEffectTask(Object editor, Object options) {
        this.editor = editor;
        this.options = options;
    }
}
