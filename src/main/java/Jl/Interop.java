package Jl;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Where values cross between this code's runtime names and the Kotlin runtime: the suspension
 * marker (Kl.CoroutineSingletons / the Kotlin one), Unit (El.C_2 / kotlin.Unit), failures (El.ResultFailure / Kotlin's) and
 * continuations (Jl.InteropContinuation / kotlin.coroutines.Continuation).
 */
public final class Interop {
    private Interop() {
    }

    /** A value going out to Kotlin code: the suspension marker and Unit take the Kotlin objects. */
    public static Object toKotlin(Object value) {
        if (value == Kl.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
        if (value == El.C_2.a) {
            return Unit.INSTANCE;
        }
        return value;
    }

    /** A resume outcome coming in from Kotlin code: a Kotlin failure becomes an El.ResultFailure. */
    public static Object fromKotlin(Object outcome) {
        if (outcome instanceof kotlin.Result.Failure) {
            return new El.ResultFailure(((kotlin.Result.Failure) outcome).exception);
        }
        return outcome;
    }

    /** The throwable of a failed outcome of either kind, or null. */
    public static Throwable exceptionOrNull(Object outcome) {
        if (outcome instanceof El.ResultFailure) {
            return ((El.ResultFailure) outcome).a;
        }
        if (outcome instanceof kotlin.Result.Failure) {
            return ((kotlin.Result.Failure) outcome).exception;
        }
        return null;
    }

    /** An argument coming in from Kotlin code: a plain continuation is seen as a InteropContinuation. */
    public static Object argument(Object value) {
        if (value instanceof Continuation && !(value instanceof InteropContinuation)) {
            return new Adapter((Continuation) value);
        }
        return value;
    }

    /** Throws a checked exception without declaring it, as Kotlin code may. */
    @SuppressWarnings("unchecked")
    public static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        throw (E) throwable;
    }

    /** A Kotlin continuation seen as a InteropContinuation; outcomes go back in Kotlin form. */
    static final class Adapter implements InteropContinuation {
        final Continuation<Object> delegate;

        @SuppressWarnings("unchecked")
        Adapter(Continuation<?> delegate) {
            this.delegate = (Continuation<Object>) delegate;
        }

        @Override
        public CoroutineContext getContext() {
            return this.delegate.getContext();
        }

        @Override
        public void resumeWith(Object outcome) {
            if (outcome instanceof El.ResultFailure) {
                outcome = ResultKt.createFailure(((El.ResultFailure) outcome).a);
            }
            this.delegate.resumeWith(toKotlin(outcome));
        }

        @Override
        public String toString() {
            return this.delegate.toString();
        }
    }
}
