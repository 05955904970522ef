/*
 * Starts background work for a music-editing presenter and stores the resulting job handle in the
 * presenter's scope field. It also holds the shared diff callback that both EffectAdapter
 * constructors pass to their base class.
 */
package app.zenteto;

import app.bridge3.CoroutineBlock;
import app.captions.EditorModuleLambda;
import drafts.DraftDiffCallback;
import app.editor.music.EditMusicPresenter;

import on.DefaultDispatcher;

public abstract class ActionDispatcher {
    public static final DraftDiffCallback factory = new DraftDiffCallback(8);

    public static void launchWork(CaptionsSource captionsSource, TrimmerCallback trimmerCallback, int i) {
        // bit 2 of the mask means the callback was left out and the default one is used
        Object callback = (i & 2) != 0 ? new EditorModuleLambda(14) : trimmerCallback;
        // The cast throws ClassCastException if captionsSource is not an EditMusicPresenter.
        EditMusicPresenter editMusicPresenter = (EditMusicPresenter) captionsSource;
        editMusicPresenter.getClass();
        kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher = DefaultDispatcher.a;
        // Each call overwrites scope with the new job.
        editMusicPresenter.scope = on.C_2.z(on.C_2.b(kotlinx.coroutines.scheduling.DefaultIoScheduler.INSTANCE), null, null, new CoroutineBlock(editMusicPresenter, callback, null, 12), 3);
    }
}
