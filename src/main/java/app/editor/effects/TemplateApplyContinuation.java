/*
 * Holds the saved manager, template, result and label for loadTemplateEffects. t stores the
 * result, flags the label and calls that method again with this object.
 */
package app.editor.effects;

import com.fenriro.sdk.veui.data.templates.Template;

/** Coroutine state of {@link TemplateEffectsManager#loadTemplateEffects}. */
public final class TemplateApplyContinuation extends Ll.c_2 {

    public TemplateEffectsManager savedManager;

    public Template savedTemplate;

    public Object result;

    public int label;

    public final TemplateEffectsManager manager;

    public TemplateApplyContinuation(TemplateEffectsManager manager, Ll.c_2 continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        // OR-ing Integer.MIN_VALUE sets the sign bit and leaves the low bits of label intact.
        this.label |= Integer.MIN_VALUE;
        return this.manager.loadTemplateEffects(null, this);
    }
}
