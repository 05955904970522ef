/*
 * Task run through BooleanDispatchCallback that rebuilds the effect list for one item and then
 * hands the stored flag to the action. Variant 0 first restores a draft from the saved Bundle and
 * passes it along; the other variant passes null.
 */
package app.editor;

import android.os.Bundle;

import functions.Function0;
import app.media2.Draft;
import app.mediapicker.DraftsManager;
import app.account.ui.DraftStateUtils;
import editor.model.VideoRangeList;
import kotlin.Unit;

public final class ItemUpdateTask implements Function0 {
    public final int caseId;
    public final EditorViewModel viewModel;
    public final VideoRangeList item;
    public final ActionLambda callback;
    public final boolean flag;

    public ItemUpdateTask(EditorViewModel editorViewModel, VideoRangeList videoRangeList, ActionLambda actionLambda, boolean z, int i) {
        this.caseId = i;
        this.viewModel = editorViewModel;
        this.item = videoRangeList;
        this.callback = actionLambda;
        this.flag = z;
    }

    @Override // functions.Function0
    public final Object run() {
        switch (this.caseId) {
            case 0:
                EditorViewModel editorViewModel = this.viewModel;
                DraftsManager draftsManager = editorViewModel.restoreTimedEffect;
                Bundle state = editorViewModel.savedState;
                // When DraftStateUtils.hasDraftCover reports true, the saved state goes through
                // restoreOrRollback, otherwise through restoreSession. In either case the draft is
                // restored before buildEffectList runs.
                Draft draft = DraftStateUtils.hasDraftCover(draftsManager) ? editorViewModel.restoreOrRollback(state) : editorViewModel.restoreSession(state);
                editorViewModel.buildEffectList(this.item);
                this.callback.invoke(this.flag, draft);
                break;
            default:
                this.viewModel.buildEffectList(this.item);
                this.callback.invoke(this.flag, null);
                break;
        }
        return Unit.INSTANCE;
    }
}
