package app.mediapicker;

import app.export.CompletionCallback;

/**
 * Replaces the current draft with a new one when called.
 */
public final class DraftsResetListener implements CompletionCallback {
    public final DraftsManager drafts;

    public DraftsResetListener(DraftsManager drafts) {
        this.drafts = drafts;
    }

    /**
     * Runs resetPreviousDraft, which also deletes the old current draft's directory.
     */
    @Override
    public final void onComplete() {
        this.drafts.resetPreviousDraft();
    }
}
