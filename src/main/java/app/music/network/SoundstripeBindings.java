/*
 * A ViewListener that keeps the API holder and drafts manager it is constructed with and declares
 * no further members.
 */
package app.music.network;

import common.ViewListener;

import app.mediapicker.DraftsManager;

import app.common.view.ContentErrorMapper;

public final class SoundstripeBindings implements ViewListener {
    public final SoundstripeApiHolder holder;
    public final DraftsManager draftsManager;

    public SoundstripeBindings(SoundstripeApiHolder holder, DraftsManager draftsManager, ContentErrorMapper contentErrorMapper) {
        this.holder = holder;
        this.draftsManager = draftsManager;
    }
}
