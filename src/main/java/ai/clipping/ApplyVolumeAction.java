/*
 * Coroutine wrapper around one manager call: invoke builds a fresh copy through n, runs it at once
 * with Unit and returns Unit, and invokeSuspend never suspends.
 */
package ai.clipping;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import com.google.android.gms.internal.mlkit_vision_face_bundled.H4_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import Ll.SuspendLambda;

/**
 * Coroutine body that stores volume through PrireNixManager.saveVideoVolume.
 */
public final class ApplyVolumeAction extends SuspendLambda implements Function2 {
    public final PrireNixManager manager;
    public final float volume;

    public ApplyVolumeAction(PrireNixManager prireNixManager, float f, Continuation continuation) {
        super(2, continuation);
        this.manager = prireNixManager;
        this.volume = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ApplyVolumeAction applyVolumeAction = (ApplyVolumeAction) n((Continuation) obj2, (CoroutineScope) obj);
        Unit unit = Unit.INSTANCE;
        applyVolumeAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation n(Continuation continuation, Object obj) {
        // The scope argument is ignored; the copy keeps the manager and volume captured when this
        // instance was built.
        return new ApplyVolumeAction(this.manager, this.volume, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        H4_2.j(obj);
        // The float goes through unchanged, with no range check here, so the manager receives
        // whatever value the caller chose.
        this.manager.saveVideoVolume(this.volume);
        return Unit.INSTANCE;
    }
}
