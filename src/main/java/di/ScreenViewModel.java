/*
 * Holds one screen's state for an Android view model, backed by a saved-state handle. The
 * constructor wires a ScreenPipeline that receives this model, an in-memory state flow that starts
 * at null with a read-only view, a holder for the saved "state" entry and an event dispatcher,
 * then launches a SuspendLambdaDispatch coroutine. currentState reads the saved "state" entry
 * back.
 */
package di;

import app.storage.SuspendLambdaDispatch;

import android.app.Application;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.e0_2;

import callbacks.IndexedCallback;

import com.google.android.gms.internal.mlkit_vision_face_bundled.AnalyticsSessionStarter;

import crypto.CipherUtils;

import mappers.IndexedMapper;

import app.mediapicker.MediaRequestFlags;

import app.media3.ParcelableValue;

import app.action.TaskDispatcher;

import app.coroutines.CoroutineUtils;

import flows.StateHolder;
import flows.StateFlowFactory;
import flow.MutableStateFlow;

import sources.DefaultSource;

public final class ScreenViewModel extends androidx.lifecycle.a_2 {
    public volatile ParcelableValue dataSource;
    public boolean loaded;
    public final c0_2 savedStateHandle;
    public final ScreenPipeline pipeline;
    public final MutableStateFlow stateFlow;
    public final StateHolder readOnlyState;
    public final StateHolder savedState;
    public final TaskDispatcher eventFlow;

    public ScreenViewModel(final Application application, final c0_2 savedStateHandle, final Integer n) {
        super(application);
        this.savedStateHandle = savedStateHandle;
        // The pipeline receives the application, the Integer n (which may be null) and this model
        // itself.
        this.pipeline = new ScreenPipeline(new MediaRequestFlags(10), new CipherUtils(2), new IndexedMapper(2), new DefaultSource(), new IndexedCallback(17), n, application, this);
        final MutableStateFlow mutableState = StateFlowFactory.create(null);
        this.stateFlow = mutableState;
        this.readOnlyState = new StateHolder(mutableState);
        this.savedState = savedStateHandle.c(null, "state");
        this.eventFlow = AnalyticsSessionStarter.a(this, savedStateHandle);
        // Launched only after every field is assigned, so the coroutine starts with a fully built
        // model; the 9 selects its case.
        CoroutineUtils.launch(e0_2.m(this), null, null, new SuspendLambdaDispatch(this, null, 9), 3);
    }

    public final CaptionsSource currentState() {
        // Casts whatever is stored under "state" to CaptionsSource, the type that case 0 of
        // ActionSuspendLambda stores there.
        final Object stored = this.savedStateHandle.b("state");
        return (CaptionsSource) stored;
    }
}
