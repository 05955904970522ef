package template.editor;

import app.editor.effects.TextEffectRepository;
import app.gallery.model.TextOnVideoTypeface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A tap in one of the text panel's option lists (app.core4.ItemsAdapter) of the template editor:
 * kind 0 picks the font (a TextOnVideoTypeface), kind 1 the colour (a colour resource). The text
 * style is then published again.
 */
public final class TemplateEditorItemListener implements Function1<Object, Object> {
    public final TemplateEditorFragment2 fragment;
    public final int kind;

    public TemplateEditorItemListener(TemplateEditorFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        TextEffectRepository textRepository = this.fragment.getViewModel().effectsManager.textRepository;
        if (this.kind == 0) {
            textRepository.selectFont((TextOnVideoTypeface) value);
        } else {
            textRepository.selectColorIndex(((Number) value).intValue());
        }
        textRepository.notifyStyleChanges();
        return Unit.INSTANCE;
    }
}
