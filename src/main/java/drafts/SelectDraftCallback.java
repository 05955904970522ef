package drafts;

import android.view.View;

import app.media2.Draft;

/** Called when a draft row is clicked, with that row's draft and the clicked view. */
public interface SelectDraftCallback {
    void invoke(Draft draft, View view);
}
