package Ll;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import Jl.Interop;

/**
 * ContinuationImpl: the state of one suspended call. t is its body (invokeSuspend); the Kotlin
 * runtime's ContinuationImpl drives it.
 */
public abstract class c_2 extends ContinuationImpl implements Jl.InteropContinuation {
    public c_2(Continuation completion) {
        super(completion);
    }

    public abstract Object t(Object result) throws Exception;

    @Override
    protected Object invokeSuspend(Object result) {
        try {
            return Interop.toKotlin(t(Interop.fromKotlin(result)));
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Exception e) {
            throw Interop.sneakyThrow(e);
        }
    }
}
