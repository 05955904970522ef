package drafts;

import android.os.Bundle;

/**
 * The saved state of the draft the V1 editor works on (app.editor.EditorViewModel.draftManager):
 * restore takes it from a state bundle, and storage holds it by key. Updating the draft from the
 * draft dialog (app.dispatch2.DispatchingLambda kind 3) restores from an empty bundle and clears
 * storage before the editor reloads the draft.
 */
public final class DraftManager {
    /** The draft's saved values, by key. */
    public final Bundle storage = new Bundle();

    /** The values of state replace those kept so far. */
    public final void restore(Bundle state) {
        storage.clear();
        storage.putAll(state);
    }
}
