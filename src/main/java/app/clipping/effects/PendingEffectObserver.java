package app.clipping.effects;

import kotlin.Unit;

/**
 * Takes the timeline editor's pending-effect state (a OneShot of OverlayState, posted when a new
 * effect does not fit at the playhead): kind 1 tells the user why, as the effect events do.
 */
public final class PendingEffectObserver implements Tl.k_2 {
    public final TimelineEditorFragment editor;
    public final int kind;

    public PendingEffectObserver(TimelineEditorFragment timelineEditorFragment, int kind) {
        this.editor = timelineEditorFragment;
        this.kind = kind;
    }

    @Override
    public Object a(Object obj) {
        new EffectsObserver(this.editor, 0).onChanged(obj);
        return Unit.INSTANCE;
    }
}
