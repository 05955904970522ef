/*
 * Predicate over drafts that answers whether a given draft belongs to the same creation as the
 * stored one, as decided by isSameCreation. DraftsManager passes it to removeIf to drop such
 * drafts.
 */
package app.mediapicker;

import app.common.kotlin.Intrinsics;

import functions.Callback;

import app.media2.Draft;

/**
 * Predicate that matches drafts of the same creation as {@link #draft}.
 */
public final class DraftFilter implements Callback {
    public final int mode;
    public final Draft draft;

    public DraftFilter(Draft draft, int mode) {
        this.mode = mode;
        this.draft = draft;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches run the same check, so the mode value does not change the answer.
        switch (this.mode) {
            case 0:
                Draft draft = (Draft) obj;
                Intrinsics.checkNotNullParameter(draft, "it");
                return Boolean.valueOf(draft.isSameCreation(this.draft));
            default:
                Draft draft2 = (Draft) obj;
                Intrinsics.checkNotNullParameter(draft2, "it");
                return Boolean.valueOf(draft2.isSameCreation(this.draft));
        }
    }
}
