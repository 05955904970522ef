package drafts;

import app.media2.Draft;

/** Called when the delete button of a draft row is clicked, with that row's draft. */
public interface DeleteDraftCallback {
    void invoke(Draft draft);
}
