package drafts;

import app.dialog.OneShot;
import app.media2.Draft;

import kotlin.Unit;

/**
 * The drafts screen's actions on one draft. Made with (draft, fragment) it is the confirmed
 * removal: the draft is deleted. Made with (fragment, draft, mode) it is an entry of the draft's
 * options menu: mode 1 opens the draft (as picking it does), mode 2 asks to remove it, which the
 * screen answers with its confirmation dialog (EventObserver, Remove).
 */
public final class DraftActionRunner implements Tl.a_2 {
    public final DraftsFragment fragment;
    public final Draft draft;
    // 0 the confirmed removal; 1 and 2 the options menu's entries.
    public final int mode;

    public DraftActionRunner(Draft draft, DraftsFragment fragment) {
        this.fragment = fragment;
        this.draft = draft;
        this.mode = 0;
    }

    public DraftActionRunner(DraftsFragment fragment, Draft draft, int mode) {
        this.fragment = fragment;
        this.draft = draft;
        this.mode = mode;
    }

    @Override
    public final Object d() {
        DraftsViewModel viewModel = fragment.getViewModel();
        switch (mode) {
            case 1:
                viewModel.setCurrentDraft(draft);
                break;
            case 2:
                viewModel.currentDraft.l(new OneShot(new Remove(draft)));
                break;
            default:
                viewModel.project.deleteDraft(draft);
                break;
        }
        return Unit.INSTANCE;
    }
}
