package app.captions2;

import app.editor.effects.Snapshot;
import effects.timed.TimelineItem;
import functions.Callback;
import kotlin.Unit;

/**
 * Undo step for a text effect the editor V2 screen removed (kind 1): the effect it holds comes
 * back as it was, and the editor mode follows it.
 */
public final class TextEffectCommand implements Callback {

    public final EditorV2ViewModel viewModel;
    public final TimelineItem effect;
    public final int kind;

    public TextEffectCommand(EditorV2ViewModel viewModel, TimelineItem effect, int kind) {
        this.viewModel = viewModel;
        this.effect = effect;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p) {
        // The same snapshot the view model records when it deletes the selected effect: only the
        // effect to restore is set.
        Snapshot restore = new Snapshot(effect, null, null, null, null, null, null, null, null, null, null, 65534);
        viewModel.applyEdit(restore, true, new ActionCallbackA(viewModel, restore, 0));
        return Unit.INSTANCE;
    }
}
