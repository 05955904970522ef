/*
 * Callback that takes a Boolean and launches an ItemUpdateTask through the view model's
 * launchInScope for the stored item and action; caseId picks which task variant runs.
 */
package app.editor;

import functions.Callback;
import editor.model.VideoRangeList;
import kotlin.Unit;

public final class BooleanDispatchCallback implements Callback {
    public final int caseId;
    public final EditorViewModel viewModel;
    public final VideoRangeList item;
    public final ActionLambda callback;

    public BooleanDispatchCallback(EditorViewModel editorViewModel, VideoRangeList videoRangeList, ActionLambda actionLambda, int i) {
        this.caseId = i;
        this.viewModel = editorViewModel;
        this.item = videoRangeList;
        this.callback = actionLambda;
    }

    @Override // functions.Callback
    public final Object invoke(Object obj) {
        // The mapping is crossed. Case 0 launches task variant 1, which only rebuilds the effect
        // list. Every other caseId launches variant 0, which restores a draft first.
        switch (this.caseId) {
            case 0:
                // A non-Boolean argument throws ClassCastException, and null throws
                // NullPointerException on unboxing.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                EditorViewModel editorViewModel = this.viewModel;
                editorViewModel.launchInScope(new ItemUpdateTask(editorViewModel, this.item, this.callback, booleanValue, 1));
                return Unit.INSTANCE;
            default:
                boolean restoreValue = ((Boolean) obj).booleanValue();
                EditorViewModel restoreViewModel = this.viewModel;
                restoreViewModel.launchInScope(new ItemUpdateTask(restoreViewModel, this.item, this.callback, restoreValue, 0));
                return Unit.INSTANCE;
        }
    }
}
