package app.tasks;

import app.captions2.ActionCallbackA;
import app.captions2.EditorV2ViewModel;
import app.editor.effects.Snapshot;
import effects.timed.TimelineItem;
import functions.Callback;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Undo steps of the editor V2 view model for one effect, picked by kind. Kind 6 undoes the
 * deletion of the effect: the snapshot is applied as an undo, and the editor mode then follows
 * the restored effect.
 */
public final class ApplyPendingTask implements Callback {

    public final EditorV2ViewModel viewModel;
    public final TimelineItem effect;
    public final int kind;

    public ApplyPendingTask(EditorV2ViewModel viewModel, TimelineItem effect, int kind) {
        this.viewModel = viewModel;
        this.effect = effect;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Snapshot snapshot = (Snapshot) obj;
        Intrinsics.checkNotNullParameter(snapshot, "s");
        this.viewModel.applyEdit(snapshot, true, new ActionCallbackA(this.viewModel, snapshot, 0));
        return Unit.INSTANCE;
    }
}
