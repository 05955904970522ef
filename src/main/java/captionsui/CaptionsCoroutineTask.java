/*
 * A coroutine body that, once resumed, hands a fixed list of effects to the view model's captions
 * manager. invoke makes a fresh copy through create and runs it with a unit result, so each launch
 * gets its own instance with the same view model, effects and kind.
 */
package captionsui;

import app.captions.CaptionsViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body run on the main thread by the captions sheet's view model; {@link #kind} 1 puts
 * the caption effects made from a transcript on the timeline (CaptionsEffectTask kind 0).
 */
public final class CaptionsCoroutineTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final CaptionsViewModel viewModel;
    public final List effects;

    public CaptionsCoroutineTask(CaptionsViewModel viewModel, List effects, Continuation completion, int kind) {
        // Arity 2 matches the Function2 shape of a coroutine block that takes a scope and a
        // continuation.
        super(2, completion);
        this.kind = kind;
        this.viewModel = viewModel;
        this.effects = effects;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CaptionsCoroutineTask(viewModel, effects, completion, kind);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((CaptionsCoroutineTask) create((CoroutineScope) receiver, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, before any effect is added.
        kotlin.ResultKt.throwOnFailure(result);
        viewModel.captionsManager.addEffects(effects);
        return Unit.INSTANCE;
    }
}
