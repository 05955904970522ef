/*
 * A coroutine body that reports a failure to an OutcomeCallback, with kind choosing the error
 * type. invoke makes a fresh copy through n, bound to the given continuation, and runs that copy's
 * t with Unit. t passes the incoming value to H4_2.j and then gives the target a BoxedResult
 * wrapping H4_2.i of either a ConnectionError for kind 0 or an UnknownError for any other kind.
 * Both kinds follow the same path and differ only in the error.
 */
package services;

import app.common.view.ConnectionError;
import app.common.view.UnknownError;

import El.BoxedResult;

import Ll.InteropSuspendLambda;

import com.google.android.gms.internal.mlkit_vision_face_bundled.H4_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;


import qn.OutcomeCallback;

public final class InitSuspendLambda extends InteropSuspendLambda implements Function2 {
    public final int kind;
    /**
     * This callback receives the single boxed failure produced by t.
     */
    public final OutcomeCallback target;

    public InitSuspendLambda(OutcomeCallback target, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Continuation n(Continuation continuation, Object obj) {
        switch (this.kind) {
            case 0:
                return new InitSuspendLambda(this.target, continuation, 0);
            default:
                return new InitSuspendLambda(this.target, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
                Continuation continuation = (Continuation) obj2;
                InitSuspendLambda initSuspendLambda = (InitSuspendLambda) n(continuation, coroutineScope);
                Unit unit = Unit.INSTANCE;
                // The body runs straight through without suspending and returns Unit once the
                // callback has been called.
                initSuspendLambda.t(unit);
                return unit;
            default:
                kotlinx.coroutines.CoroutineScope coroutineScope2 = (kotlinx.coroutines.CoroutineScope) obj;
                Continuation continuation2 = (Continuation) obj2;
                InitSuspendLambda initSuspendLambda2 = (InitSuspendLambda) n(continuation2, coroutineScope2);
                Unit unit2 = Unit.INSTANCE;
                initSuspendLambda2.t(unit2);
                return unit2;
        }
    }

    // Hands a failed result to the target: a connection error for kind 0, otherwise an unknown error.
    @Override
    public final Object t(Object obj) {
        switch (this.kind) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                H4_2.j(obj);
                this.target.a(new BoxedResult(H4_2.i(new ConnectionError())));
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                H4_2.j(obj);
                this.target.a(new BoxedResult(H4_2.i(new UnknownError())));
                return Unit.INSTANCE;
        }
    }
}
