/*
 * Holds one application-wide coroutine scope, built once when the class loads from a new parent
 * job combined with the DispatcherSource context.
 */
package app.session4;

import com.google.android.gms.internal.mlkit_vision_face_bundled.CoroutineContexts;
import coroutines.CoroutineUtils;
import coroutines.DefaultsProvider;
import kotlinx.coroutines.ParentJob;
import coroutines.internal.CoroutineScopeHolder;
import dispatch.DispatcherSource;
import dispatch.SchedulerDispatcher;

public abstract class AppScope {

    public static final CoroutineScopeHolder scope;

    static {
        ParentJob job = CoroutineUtils.createJob();
        SchedulerDispatcher dispatcher = DefaultsProvider.dispatcher;
        // Because the field is static and final, the scope is created once per class load and
        // shared by all readers.
        scope = CoroutineUtils.createScope(CoroutineContexts.c(job, DispatcherSource.context));
    }
}
