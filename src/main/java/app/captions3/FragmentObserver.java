package app.captions3;

import kotlin.Unit;

/**
 * Hears the caption editor's captions change while the timeline editor shows (kind 1): the effect
 * buttons under the timeline are built again for the new captions.
 */
public final class FragmentObserver implements Tl.k_2 {
    public final TimelineEditorFragment fragment;
    public final int kind;

    public FragmentObserver(TimelineEditorFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object a(Object value) {
        fragment.getEffectsAdapter().applyFilter();
        return Unit.INSTANCE;
    }
}
