/*
 * Wraps a MeasurementService so callers get a ResultValue for the API status and for source and
 * trigger registration. getMeasurementApiStatus, registerSource and registerTrigger each start a
 * coroutine with CoroutineUtils.async in a new scope on DefaultsProvider.dispatcher. The body
 * object carries this manager and the call's arguments. The resulting job is passed to
 * DeferredFutures.a, and what that returns is what the caller gets.
 */
package measurement;

import android.net.Uri;
import android.view.InputEvent;

import bridge.SuspendLambda;
import app.job.CoroutineBody;
import kotlin.jvm.internal.Intrinsics;
import app.storage.SuspendLambdaDispatch;

import com.google.android.gms.internal.mlkit_vision_face_bundled.DeferredFutures;

import futures.ResultValue;

import coroutines.CoroutineUtils;
import coroutines.DefaultsProvider;

import measurementapi.DeletionRequest;
import measurementapi.MeasurementService;
import measurementapi.WebSourceRequest;
import measurementapi.WebSourcesRequest;
import measurementapi.WebTriggerRequest;

public final class MeasurementManager {
    public final MeasurementService measurementService;

    public MeasurementManager(MeasurementService measurementService) {
        this.measurementService = measurementService;
    }

    /**
     * Takes no input; the coroutine body receives only this manager.
     */
    public ResultValue getMeasurementApiStatus() {
        return DeferredFutures.a(CoroutineUtils.async(CoroutineUtils.createScope(DefaultsProvider.dispatcher), null, null, new SuspendLambdaDispatch(this, null, 19), 3));
    }

    public ResultValue registerSource(Uri attributionSource, InputEvent inputEvent) {
        // Only attributionSource is null-checked; the InputEvent is passed on as given and may be
        // null.
        Intrinsics.checkNotNullParameter(attributionSource, "attributionSource");
        return DeferredFutures.a(CoroutineUtils.async(CoroutineUtils.createScope(DefaultsProvider.dispatcher), null, null, new SuspendLambda(this, attributionSource, inputEvent, null, 28), 3));
    }

    public ResultValue registerTrigger(Uri trigger) {
        // The trigger is checked for null before any coroutine is started.
        Intrinsics.checkNotNullParameter(trigger, "trigger");
        return DeferredFutures.a(CoroutineUtils.async(CoroutineUtils.createScope(DefaultsProvider.dispatcher), null, null, new CoroutineBody(this, trigger, null, 7), 3));
    }

    public ResultValue deleteRegistrations(DeletionRequest deletionRequest) {
        Intrinsics.checkNotNullParameter(deletionRequest, "deletionRequest");
        throw null;
    }

    public ResultValue registerWebSource(WebSourceRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        throw null;
    }

    public ResultValue registerWebSources(WebSourcesRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        throw null;
    }

    public ResultValue registerWebTrigger(WebTriggerRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        throw null;
    }
}
