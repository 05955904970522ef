/*
 * Starts constraint tracking as a coroutine. trackConstraints makes a fresh Job, builds a scope
 * from the dispatcher combined with that job, launches a SuspendLambda holding the repository,
 * workSpec and listener, and returns the job as the caller's handle. TAG is built once when the
 * class loads.
 */
package work.constraints;

import app.bridge3.SuspendLambda;

import app.common.kotlin.Intrinsics;

import app.captions.CaptionsRepository;

import work.core.Logger2;

import com.google.android.gms.internal.mlkit_vision_face_bundled.CoroutineContexts;

import app.core4.ClippingAnimationListener;

import kotlinx.coroutines.Job;
import app.coroutines.CoroutineUtils;
import app.coroutines.DispatcherProvider;

public abstract class ConstraintsTrackerKt {
    public static final String TAG;

    static {
        String tagWithPrefix = Logger2.createTag("WorkConstraintsTracker");
        Intrinsics.checkNotNullExpressionValue(tagWithPrefix, "tagWithPrefix(\"WorkConstraintsTracker\")");
        TAG = tagWithPrefix;
    }

    public static final Job trackConstraints(CaptionsRepository captionsRepository, ClippingAnimationListener workSpec, DispatcherProvider dispatcher, ConstraintsCallback listener) {
        // Unlike the other three arguments, workSpec is not null-checked.
        Intrinsics.checkNotNullParameter(captionsRepository, "<this>");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(listener, "listener");
        Job job = CoroutineUtils.newJob();
        CoroutineUtils.launch(CoroutineUtils.createScope(CoroutineContexts.c(dispatcher, job)), null, null, new SuspendLambda(captionsRepository, workSpec, listener, null, 13), 3);
        return job;
    }
}
