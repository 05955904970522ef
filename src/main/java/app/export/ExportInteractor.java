/*
 * Turns request params into a Deferred by starting an async job, built from those params, in one
 * coroutine scope that the constructor creates from the cache's context.
 */
package app.export;

import captions.DragDropDialog;
import app.camera.config2.CacheHolder;
import coroutines.CoroutineUtils;
import coroutines.internal.CoroutineScopeHolder;

import android.os.Parcelable;

import java.util.ArrayList;

import kotlinx.coroutines.Deferred;

public final class ExportInteractor implements ResultMapper {
    public final CoroutineScopeHolder scope;

    public ExportInteractor() {
        this.scope = CoroutineUtils.createScope(CacheHolder.cache.context);
    }

    @Override
    public Deferred map(Parcelable requestParams, ArrayList emojis) {
        // Every map call launches into that same scope field.
        return CoroutineUtils.startAsync(this.scope, null, null,
                new DragDropDialog(requestParams, null, 10), 3);
    }
}
