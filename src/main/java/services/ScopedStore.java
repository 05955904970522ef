/*
 * Holds dependencies, a map of entries and a coroutine scope of its own. The constructor builds
 * that scope from a job returned by C_2.e() combined with the default IO scheduler, so coroutines
 * started in it run on that dispatcher.
 */
package services;

import app.common.view.ContentErrorMapper;

import com.google.android.gms.internal.mlkit_vision_face_bundled.CoroutineContexts;

import java.util.Map;

import on.C_2;
import on.DefaultDispatcher;

import template.TemplateDownloader;

public final class ScopedStore {
    public final TemplateDownloader dependencies;
    public final Map entries;
    public final kotlinx.coroutines.CoroutineScope scope;

    public ScopedStore(TemplateDownloader dependencies, Map entries, ContentErrorMapper errorMapper) {
        this.dependencies = dependencies;
        this.entries = entries;
        kotlinx.coroutines.CompletableJob job = C_2.e();
        kotlinx.coroutines.CoroutineDispatcher defaultValue = DefaultDispatcher.a;
        kotlinx.coroutines.scheduling.DefaultIoScheduler dispatcher = kotlinx.coroutines.scheduling.DefaultIoScheduler.INSTANCE;
        dispatcher.getClass();
        this.scope = C_2.b(CoroutineContexts.c(dispatcher, job));
    }
}
