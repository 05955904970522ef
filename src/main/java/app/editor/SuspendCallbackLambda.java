/*
 * Runs a stored zero-argument callback as the body of a two-argument suspend lambda whose
 * arguments are a coroutine scope and a continuation. invoke first builds a fresh instance through
 * n, bound to the given continuation and carrying the same callback and variant. It then runs
 * invokeSuspend on that copy with Unit. The three variants behave identically in every method, so
 * the variant only carries over into copies.
 */
package app.editor;

import com.google.android.gms.internal.mlkit_vision_face_bundled.H4_2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;
import kotlin.Unit;

public final class SuspendCallbackLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public final Function0 callback;

    public SuspendCallbackLambda(Function0 function0, Continuation continuation, int i) {
        // The arity 2 passed to the superclass matches the scope-and-continuation pair that invoke
        // accepts.
        super(2, continuation);
        this.variant = i;
        this.callback = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                Continuation continuation = (Continuation) obj2;
                // n builds the copy from the continuation and this instance's fields, so each
                // invocation runs on its own instance rather than on this one.
                return ((SuspendCallbackLambda) n(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
            case 1:
                CoroutineScope coroutineScope2 = (CoroutineScope) obj;
                Continuation continuation2 = (Continuation) obj2;
                return ((SuspendCallbackLambda) n(continuation2, coroutineScope2)).invokeSuspend(Unit.INSTANCE);
            default:
                CoroutineScope coroutineScope3 = (CoroutineScope) obj;
                Continuation continuation3 = (Continuation) obj2;
                return ((SuspendCallbackLambda) n(continuation3, coroutineScope3)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation n(Continuation continuation, Object obj) {
        switch (this.variant) {
            case 0:
                return new SuspendCallbackLambda(this.callback, continuation, 0);
            case 1:
                return new SuspendCallbackLambda(this.callback, continuation, 1);
            default:
                return new SuspendCallbackLambda(this.callback, continuation, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.variant) {
            case 0:
                // The resume value goes to H4_2.j before the callback runs. The body never
                // suspends: it returns Unit after exactly one call to the callback.
                H4_2.j(obj);
                this.callback.invoke();
                return Unit.INSTANCE;
            case 1:
                H4_2.j(obj);
                this.callback.invoke();
                return Unit.INSTANCE;
            default:
                H4_2.j(obj);
                this.callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
