/*
 * Suspend lambda that starts a recording at a position relative to a timeline request and arranges
 * for it to be stopped through VoiceRecorderHelper.stopRecording. It carries the helper, scope,
 * LiveData and HistoryActionHandler that stop call needs, and finishes in one step without
 * suspending.
 */
package app.captions;

import app.captions2.HistoryActionHandler;
import kotlinx.coroutines.CoroutineScope;

import com.google.android.gms.internal.mlkit_vision_face_bundled.H4_2;

public final class SeekCoroutine extends Ll.InteropSuspendLambda implements Tl.n_2 {
    public final long seekPositionMs;
    public final TimelineRequest request;
    public final VoiceRecorderHelper owner;
    public final CoroutineScope screenHost;
    public final androidx.lifecycle.LiveData liveState;
    public final HistoryActionHandler dialogHost;

    public SeekCoroutine(long seekPositionMs, TimelineRequest timelineRequest, VoiceRecorderHelper voiceRecorderHelper, CoroutineScope screenHost, androidx.lifecycle.LiveData liveState, HistoryActionHandler historyActionHandler, Jl.InteropContinuation continuation) {
        super(2, continuation);
        this.seekPositionMs = seekPositionMs;
        this.request = timelineRequest;
        this.owner = voiceRecorderHelper;
        this.screenHost = screenHost;
        this.liveState = liveState;
        this.dialogHost = historyActionHandler;
    }

    @Override
    public final Object l(Object obj, Object continuation) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        // l builds a fresh copy through n and runs its body at once with El.C_2.a, returning that
        // same value.
        SeekCoroutine coroutine = (SeekCoroutine) n((Jl.InteropContinuation) continuation, scope);
        El.C_2 unit = El.C_2.a;
        coroutine.t(unit);
        return unit;
    }

    @Override
    public final Jl.InteropContinuation n(Jl.InteropContinuation continuation, Object obj) {
        // The scope argument is not kept; only the continuation differs from this instance.
        return new SeekCoroutine(this.seekPositionMs, this.request, this.owner, this.screenHost, this.liveState, this.dialogHost, continuation);
    }

    @Override
    public final Object t(Object obj) {
        Kl.CoroutineSingletons suspended = Kl.CoroutineSingletons.COROUTINE_SUSPENDED;
        H4_2.j(obj);
        // schedule relative to the start of the request
        long startPositionMs = this.request.startPositionMs;
        // For seekPositionMs 7500 and startPositionMs 2000 the offset is 5500; a seek before the
        // request start gives a negative offset.
        long offset = this.seekPositionMs - startPositionMs;
        VoiceRecorderHelper owner = this.owner;
        // The DispatchTask arguments follow case 0's cast order: helper, scope, LiveData, handler.
        owner.getRecorder().startRecording(offset, new DispatchTask(owner, this.screenHost, this.liveState, this.dialogHost, 0));
        return El.C_2.a;
    }
}
