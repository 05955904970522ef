package com.fenriro.sdk.core.data;

import app.media2.Draft;

/**
 * Host (parent fragment or activity) that takes the draft picked on the drafts screen.
 */
public interface OnDraftResultHandler {
    void onDraftSelected(Draft draft);
}
