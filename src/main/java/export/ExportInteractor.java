/*
 * Maps an export option and a list into a Deferred result by running a SuspendBlock on a coroutine
 * scope. The interactor creates that scope once, at construction, from
 * CacheHolder.cache.dispatcher, so every map call on one instance shares it. The block also
 * receives the interactor itself.
 */
package export;

import app.camera.config2.CacheHolder;

import app.media.decoder.DecoderCallback;

import app.export.ResultMapper;

import on.C_2;

import app.dispatch6.EditorSession;
import app.dispatch6.SessionHolder;

import tasks.SuspendBlock;

import android.os.Parcelable;

import java.util.ArrayList;

import kotlinx.coroutines.Deferred;

public final class ExportInteractor implements ResultMapper {
    public final SessionHolder effectsCache;
    public final EditorSession effectsSource;
    public final kotlinx.coroutines.CoroutineScope scope;

    public ExportInteractor(SessionHolder effectsCache, EditorSession effectsSource) {
        this.effectsCache = effectsCache;
        this.effectsSource = effectsSource;
        DecoderCallback cache = CacheHolder.cache;
        // CacheHolder.cache.dispatcher must be a DefaultIoScheduler, or construction fails at this
        // cast.
        this.scope = C_2.b((kotlinx.coroutines.scheduling.DefaultIoScheduler) CacheHolder.cache.dispatcher);
    }

    @Override
    public final Deferred map(Parcelable opt, ArrayList arrayList) {
        // map returns whatever C_2.f gives back for the block on the shared scope; callers read
        // the result through that Deferred.
        SuspendBlock suspendBlock = new SuspendBlock(opt, this, arrayList, null, 9);
        return C_2.f(scope, null, null, suspendBlock, 3);
    }
}
