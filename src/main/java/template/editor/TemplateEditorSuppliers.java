/*
 * Supplies values for the template editor fragment, chosen by caseIndex. Index 0 builds a
 * ClipAdapter whose callback is TemplateEditorActions case 3, which seeks the player for a
 * thumbnail index, and 1 closes the text editor and returns Unit. Any other index returns a
 * dimension in pixels read through W(), which KeyboardLayoutListener uses as its margin.
 */
package template.editor;

import app.trimmer.ClipAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TemplateEditorSuppliers implements Function0<Object> {
    // Selects which value this instance supplies.
    public final int caseIndex;
    public final TemplateEditorFragment2 fragment;

    public TemplateEditorSuppliers(TemplateEditorFragment2 fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        TemplateEditorFragment2 fragment = this.fragment;
        switch (this.caseIndex) {
            case 0:
                return new ClipAdapter(fragment.getImageLoader(), new TemplateEditorActions(fragment, 3));
            case 1:
                fragment.getViewModel().closeTextEditor();
                return Unit.INSTANCE;
            default:
                return fragment.W().getDimensionPixelSize(2131166292);
        }
    }
}
