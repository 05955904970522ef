/*
 * Keeps the locals of handleEffectChange across a suspension, and when resumed it re-enters that
 * method with itself and the result it was given.
 */
package app.zenteto;

import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect;

// Continuation state of ZenteToViewModel.handleEffectChange.
public final class EditorSuspendImpl extends Ll.c_2 {
    public ZenteToViewModel L$0;
    public EditorMusicEffect L$1;
    public Object result;
    public int label;
    public final ZenteToViewModel this$0;

    public EditorSuspendImpl(ZenteToViewModel viewModel, Ll.c_2 completion) {
        super(completion);
        this.this$0 = viewModel;
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        // The sign bit of label is set before re-entry, and the effect argument is null on this
        // path.
        this.label |= Integer.MIN_VALUE;
        return ZenteToViewModel.handleEffectChange(this.this$0, null, this);
    }
}
