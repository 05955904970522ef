/*
 * Applies a Snapshot's state to the editor view model when invoked, choosing among seven
 * behaviours by the integer kind fixed at construction. Kinds 0, 1 and the default move the view
 * state back to the snapshot's undo effect or reset it. Kinds 4 and 5 show the redo effect. Kinds
 * 2 and 3 rewrite the timeline focus flag of every transition in the snapshot, and kinds 4 and the
 * default also set the flag for the snapshot's single transition. Every branch returns
 * Unit.INSTANCE.
 */
package app.captions2;

import android.net.Uri;

import app.editor.effects.Snapshot;
import app.transition.TransitionData;

import effects.timed.TimelineItem;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ActionCallbackA implements Function0 {

    public final EditorV2ViewModel instance;
    public final Snapshot arg;
    public final int kind;

    /**
     * Stores the view model, the snapshot and the kind that selects the branch run by invoke.
     */
    public ActionCallbackA(EditorV2ViewModel editorv2viewmodel, Snapshot snapshot, int i) {
        this.kind = i;
        this.instance = editorv2viewmodel;
        this.arg = snapshot;
    }

    /**
     * Stores the same three fields as the other constructor and behaves the same; only the
     * parameter order differs.
     */
    public ActionCallbackA(Snapshot snapshot, EditorV2ViewModel editorv2viewmodel, int i) {
        this.kind = i;
        this.arg = snapshot;
        this.instance = editorv2viewmodel;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 to 5 falls through to the default branch.
        switch (this.kind) {
            case 0:
                Snapshot snapshot = this.arg;
                TimelineItem undoEffect = snapshot.undoEffect;
                TimelineItem currentEffect = snapshot.redoEffect;
                EditorV2ViewModel viewModel = this.instance;
                // The view is reset only when both undo and redo effects are null; if only the
                // redo effect is set, viewStateFor still receives the null undo effect.
                if (currentEffect == null && undoEffect == null) {
                    viewModel.resetViewState();
                } else {
                    viewModel.setViewState(viewModel.viewStateFor(undoEffect), true);
                }
                return Unit.INSTANCE;
            case 1:
                Snapshot snapshot2 = this.arg;
                TimelineItem undoEffect2 = snapshot2.undoEffect;
                TimelineItem currentEffect2 = snapshot2.redoEffect;
                EditorV2ViewModel viewModel2 = this.instance;
                // Same logic as kind 0, reading the same undo and redo fields.
                if (currentEffect2 == null && undoEffect2 == null) {
                    viewModel2.resetViewState();
                } else {
                    viewModel2.setViewState(viewModel2.viewStateFor(undoEffect2), true);
                }
                return Unit.INSTANCE;
            case 2:
                EditorV2ViewModel viewModel3 = this.instance;
                viewModel3.resetViewState();
                // Each pair's first element is cast to TransitionData and used as the key, and
                // after the reset every one of those keys is set to FALSE.
                for (Pair o : (List<Pair>) this.arg.transitions) {
                    viewModel3.isTimelineFocusMode.put((TransitionData) o.getFirst(), Boolean.FALSE);
                }
                return Unit.INSTANCE;
            case 3:
                for (Pair o3 : (List<Pair>) this.arg.transitions) {
                    TransitionData tData = (TransitionData) o3.getFirst();
                    // A transition gets focus only when its effectUri differs from Uri.EMPTY, so a
                    // transition carrying a real effect becomes TRUE and one with an empty uri
                    // becomes FALSE.
                    this.instance.isTimelineFocusMode.put(tData, !Intrinsics.areEqual(tData.effectUri, Uri.EMPTY));
                }
                return Unit.INSTANCE;
            case 4:
                Snapshot snapshot3 = this.arg;
                TimelineItem redoEffect = snapshot3.redoEffect;
                EditorV2ViewModel viewModel4 = this.instance;
                // Unlike kinds 0 and 1, the redo effect is passed without a null check.
                viewModel4.setViewState(viewModel4.viewStateFor(redoEffect), true);
                TransitionData transitionData = snapshot3.transitionData;
                // The focus flag for the snapshot's own transition is set to TRUE only after the
                // redo view state is applied.
                if (transitionData != null) {
                    viewModel4.isTimelineFocusMode.put(transitionData, Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 5:
                TimelineItem redoEffect2 = this.arg.redoEffect;
                EditorV2ViewModel viewModel5 = this.instance;
                viewModel5.setViewState(viewModel5.viewStateFor(redoEffect2), true);
                return Unit.INSTANCE;
            default:
                Snapshot snapshot5 = this.arg;
                TimelineItem undoEffect5 = snapshot5.undoEffect;
                EditorV2ViewModel viewModel6 = this.instance;
                // Only the undo effect decides between reset and restore here; the redo effect is
                // not consulted.
                if (undoEffect5 == null) {
                    viewModel6.resetViewState();
                } else {
                    viewModel6.setViewState(viewModel6.viewStateFor(undoEffect5), true);
                }
                TransitionData transitionData2 = snapshot5.transitionData;
                if (transitionData2 != null) {
                    // Clears focus for the snapshot's transition, the reverse of what kind 4 sets.
                    viewModel6.isTimelineFocusMode.put(transitionData2, Boolean.FALSE);
                }
                return Unit.INSTANCE;
        }
    }
}
