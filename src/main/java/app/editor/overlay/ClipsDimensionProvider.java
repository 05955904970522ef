/*
 * Returns one pixel dimension from the resources of a TemplateClipsView, chosen by the kind fixed
 * at construction. Kinds 0 and 1 give the two horizontal text view widths, kind 2 the bracket
 * height, and any other kind the object height.
 */
package app.editor.overlay;

import com.fenriro.sdk.veui.R;
import com.fenriro.sdk.veui.ui.widget.TemplateClipsView;

import kotlin.jvm.functions.Function0;

/**
 * Supplies a dimension of a TemplateClipsView selected by kind.
 */
public final class ClipsDimensionProvider implements Function0 {
    public final TemplateClipsView view;
    public final int kind;

    public ClipsDimensionProvider(final TemplateClipsView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    /**
     * @return the dimension selected by kind; kind 2 as a float, the others as an int
     */
    @Override
    public final Object invoke() {
        // Kinds other than 0, 1 and 2, including negatives, fall through to the object height
        // branch.
        switch (kind) {
            case 0:
                int orientation = TemplateClipsView.h;
                return this.view.getResources().getDimensionPixelSize(R.dimen.clip_overlay_horizontal_text_view_width);
            case 1:
                int orientation2 = TemplateClipsView.h;
                return this.view.getResources().getDimensionPixelSize(R.dimen.clip_overlay_horizontal_text_view_width_gone);
            case 2:
                int orientation3 = TemplateClipsView.h;
                // getDimensionPixelSize has already rounded the height to whole pixels, so this
                // float never has a fractional part.
                return this.view.getResources().getDimensionPixelSize(R.dimen.clip_overlay_bracket_height) * 1.0F;
            default:
                int orientation4 = TemplateClipsView.h;
                return this.view.getResources().getDimensionPixelSize(R.dimen.clip_overlay_object_height);
        }
    }
}
