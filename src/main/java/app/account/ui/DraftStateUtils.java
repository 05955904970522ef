/*
 * Reports whether the manager's current draft has a non-null parent, which is the test
 * hasDraftCover applies.
 */
package app.account.ui;

import app.media2.Draft;
import app.mediapicker.DraftsManager;

public abstract class DraftStateUtils {
    public static final boolean hasDraftCover(DraftsManager draftsManager) {
        Ul.l.f(draftsManager, "<this>");
        return ((Draft) draftsManager.currentDraft.getValue()).parent != null;
    }
}
