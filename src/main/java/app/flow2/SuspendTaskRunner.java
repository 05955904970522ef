package app.flow2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import com.google.android.gms.internal.mlkit_vision_face_bundled.H4_2;

import Ll.SuspendLambda;
import app.dispatch8.LocalEffectsRepository;
import session2.SessionTaskHost;

/**
 * Effect loading run off the main thread, one body per kind.
 * Kind 11 (repository, loaded effects, remaining names): keeps the effects loaded already, then
 * loads the remaining bundled effects and keeps them too.
 * Kind 12 (names, effect store, tag): loads the named bundled effects and returns them.
 */
public final class SuspendTaskRunner extends SuspendLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public SuspendTaskRunner(Object first, Object second, Object third, Continuation continuation, int kind) {
        super(2, continuation);
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SuspendTaskRunner) n((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation n(Continuation continuation, Object scope) {
        return new SuspendTaskRunner(first, second, third, continuation, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        H4_2.j(result);
        switch (kind) {
            case 11: {
                SessionTaskHost store = ((LocalEffectsRepository) first).localStore;
                store.saveAll((List) second);
                ArrayList remaining = store.loadMaskEffects((List) third);
                return store.saveAll(remaining);
            }
            default:
                return ((SessionTaskHost) second).loadMaskEffects((List) first);
        }
    }
}
