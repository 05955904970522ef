/*
 * Runs as a two-argument suspend lambda: invoke builds a fresh copy through create, which stores
 * the scope, and then runs invokeSuspend on that copy. invokeSuspend casts owner to the captions
 * processor and does not read argument or kind.
 */
package background;

import app.captions4.CaptionsProcessor;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import lambdas.SuspendLambda;

/**
 * Background coroutine bodies; kind picks the body. Kind 9: with the captions audio uploaded to location, the
 * processor's transcription request is started in the running scope.
 */
public final class MergedTask extends SuspendLambda implements Function2<CoroutineScope, Continuation, Object> {
    public final Object owner;
    public final Object argument;
    public final int kind;
    /**
     * Set only by create; stays null on an instance built straight from the constructor.
     */
    private Object scope;

    public MergedTask(Object owner, Object argument, Continuation completion, int kind) {
        super(2, completion);
        this.owner = owner;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        MergedTask task = new MergedTask(owner, argument, completion, kind);
        task.scope = value;
        return task;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation continuation) {
        return ((MergedTask) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, before the processor is called.
        kotlin.ResultKt.throwOnFailure(result);
        ((CaptionsProcessor) owner).requestTranscription((CoroutineScope) scope);
        return Unit.INSTANCE;
    }
}
