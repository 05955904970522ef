/*
 * Wraps an ActionCallback in a two-argument Kotlin suspend lambda whose integer state picks one of
 * seven variants. Calling invoke builds a fresh copy bound to the given continuation through
 * create, which carries over the callback and state, then runs invokeSuspend on that copy with
 * Unit. Variant 0 posts the callback's work to the main looper, so it runs later on the main
 * thread; every other variant calls the callback at once on the calling thread. No variant
 * suspends: each returns Unit.
 */
package app.form;

import android.os.Handler;
import android.os.Looper;

import app.editor.overlay.TaskRunner;

import actions.ActionCallback;

import com.google.android.gms.internal.mlkit_vision_face_bundled.H4_2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class DelayedActionLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the variant; it is fixed at construction and copied into each instance that create
     * makes.
     */
    public final int state;
    /**
     * Shared by every copy, so all instances built from one lambda act on the same callback.
     */
    public final ActionCallback callback;

    public DelayedActionLambda(ActionCallback actionCallback, Continuation continuation, int i) {
        // The arity passed to SuspendLambda is 2, matching the receiver and completion arguments
        // of invoke.
        super(2, continuation);
        this.state = i;
        this.callback = actionCallback;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object completion) {
        // Every branch does the same thing; the receiver must be a CoroutineScope and the
        // completion a Continuation, or the casts throw ClassCastException.
        switch (this.state) {
            case 0:
                ((DelayedActionLambda) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((DelayedActionLambda) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                ((DelayedActionLambda) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                ((DelayedActionLambda) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                ((DelayedActionLambda) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                ((DelayedActionLambda) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((DelayedActionLambda) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        // States 0 to 5 are copied as they are, while any other state, such as 9 or -1, becomes 6,
        // which invokeSuspend then handles in its default branch just like 1 to 5.
        switch (this.state) {
            case 0:
                return new DelayedActionLambda(this.callback, continuation, 0);
            case 1:
                return new DelayedActionLambda(this.callback, continuation, 1);
            case 2:
                return new DelayedActionLambda(this.callback, continuation, 2);
            case 3:
                return new DelayedActionLambda(this.callback, continuation, 3);
            case 4:
                return new DelayedActionLambda(this.callback, continuation, 4);
            case 5:
                return new DelayedActionLambda(this.callback, continuation, 5);
            default:
                return new DelayedActionLambda(this.callback, continuation, 6);
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        Unit unit = Unit.INSTANCE;
        final ActionCallback callback = this.callback;
        switch (i) {
            case 0:
                // Each branch first passes the incoming result to H4_2.j before touching the
                // callback.
                H4_2.j(result);
                // Case 0 hands the callback to the main thread instead of calling it directly.
                new Handler(Looper.getMainLooper()).post(new TaskRunner(callback, 21));
                return unit;
            case 1:
                H4_2.j(result);
                // Runs synchronously on whatever thread resumed the coroutine, unlike case 0.
                callback.invoke();
                return unit;
            case 2:
                H4_2.j(result);
                callback.invoke();
                return unit;
            case 3:
                H4_2.j(result);
                callback.invoke();
                return unit;
            case 4:
                H4_2.j(result);
                callback.invoke();
                return unit;
            case 5:
                H4_2.j(result);
                callback.invoke();
                return unit;
            default:
                H4_2.j(result);
                callback.invoke();
                return unit;
        }
    }

}
