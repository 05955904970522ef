package app.captions2;

import app.editor.effects.Snapshot;
import effects.timed.TimelineItem;
import functions.Callback;
import kotlin.Unit;

/**
 * Redo step of a text change on the editor V2 screen (kind 0): the snapshot's new text effect
 * replaces the previous one again, and the editor mode follows the new effect.
 */
public final class TextEffectRestorer implements Callback {

    public final EditorV2ViewModel viewModel;
    public final TimelineItem effect;
    public final int kind;

    public TextEffectRestorer(EditorV2ViewModel viewModel, TimelineItem effect, int kind) {
        this.viewModel = viewModel;
        this.effect = effect;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p) {
        Snapshot snapshot = (Snapshot) p;
        viewModel.applyEdit(snapshot, false, new ActionCallbackA(viewModel, snapshot, 5));
        return Unit.INSTANCE;
    }
}
