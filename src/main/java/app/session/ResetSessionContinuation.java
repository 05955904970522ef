/*
 * Resets or redirects the creation session through one of two coroutine bodies chosen by
 * dispatchAPI, both acting on the same VideoCreationViewModel. Variant 0 stops playback and clears
 * the timeline. It then sends null to the session listener, cancels the pending import, turns
 * loading off and saves the default entry point. Variant 1 only saves DRAFTS as the entry point.
 * create stores the scope on a new copy and invoke runs it at once; neither body suspends and both
 * return Unit.
 */
package app.session;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import suspend.SuspendLambda;

import kotlin.jvm.functions.Function2;

import editor.model.ScreenMode;

import app.mediapicker.SessionManager;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.google.android.gms.internal.mlkit_vision_face_bundled.H4_2;

public final class ResetSessionContinuation extends SuspendLambda implements Function2 {
    /**
     * Set by create on each new copy; the bodies read it, but all their work goes through manager.
     */
    public Object scope;
    // Selects which of the two merged coroutine bodies runs.
    public final int dispatchAPI;
    public final VideoCreationViewModel manager;


    public ResetSessionContinuation(Continuation continuation, VideoCreationViewModel composerSurfaceManager, int i2) {
        super(2, continuation);
        this.dispatchAPI = i2;
        this.manager = composerSurfaceManager;
    }


    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.dispatchAPI) {
            case 0:
                ResetSessionContinuation osessionk2 = new ResetSessionContinuation(continuation, this.manager, 0);
                osessionk2.scope = obj;
                return osessionk2;

            default:
                ResetSessionContinuation osessionk = new ResetSessionContinuation(continuation, this.manager, 1);
                osessionk.scope = obj;
                return osessionk;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs a fresh copy through create immediately; both variants return Unit.
        int i2 = this.dispatchAPI;
        CoroutineScope dVar = (CoroutineScope) obj;
        Continuation aVar = (Continuation) obj2;
        switch (i2) {
            case 0:
                return ((ResetSessionContinuation) create(aVar, dVar)).invokeSuspend(Unit.INSTANCE);

            default:
                return ((ResetSessionContinuation) create(aVar, dVar)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i2 = this.dispatchAPI;
        Unit unit = Unit.INSTANCE;
        VideoCreationViewModel m2 = this.manager;
        switch (i2) {
            case 0:
                CoroutineSingletons aVar = CoroutineSingletons.COROUTINE_SUSPENDED;
                H4_2.j(obj);
                CoroutineScope dVar = (CoroutineScope) this.scope;
                // Teardown runs in this order: playback stops, then the timeline is cleared, the
                // listener gets null, the import is cancelled and loading is cleared, and only
                // after that is the default entry point saved.
                m2.player.stop();
                m2.timeline.clear();
                m2.sessionListener.dispatch(null);
                m2.pendingImport.cancel();
                m2.loading.setValue(false);
                SessionManager runner = m2.sessionManager;
                ScreenMode.Companion.getClass();
                ScreenMode mode = ScreenMode.getDefault();
                runner.saveEntryPoint(mode);
                return unit;

            default:
                CoroutineSingletons aVar2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                H4_2.j(obj);
                CoroutineScope dVar2 = (CoroutineScope) this.scope;
                SessionManager runner2 = m2.sessionManager;
                runner2.getClass();
                ScreenMode mode2 = ScreenMode.DRAFTS;
                // Only the entry point changes here; player, timeline, listener and pending import
                // are left untouched.
                runner2.saveEntryPoint(mode2);
                return unit;
        }
    }

}
