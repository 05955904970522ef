package Ll;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendFunction;

import Jl.Interop;

/**
 * SuspendLambda: a suspending function value of the given arity. t is its body (invokeSuspend)
 * and n builds a fresh copy for a completion (create); the Kotlin runtime's ContinuationImpl
 * drives it through SuspendBase, whose invokeSuspend hands on to invokeRaw. (It carries no Function type of its own, so subclasses name the FunctionN they are.)
 */
public abstract class InteropSuspendLambda extends SuspendBase implements Jl.InteropContinuation, SuspendFunction {
    private final int arity;

    public InteropSuspendLambda(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    public int getArity() {
        return this.arity;
    }

    public abstract Object t(Object result) throws Exception;

    public Jl.InteropContinuation n(Jl.InteropContinuation completion, Object value) {
        return (Jl.InteropContinuation) n((Continuation) completion, value);
    }

    /** n in the form some subclasses override, with a plain Continuation. */
    public Continuation n(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return n((Jl.InteropContinuation) Interop.argument(completion), value);
    }

    @Override
    public Continuation create(Continuation completion) {
        return n((Jl.InteropContinuation) Interop.argument(completion), null);
    }

    @Override
    protected Object invokeRaw(Object result) {
        try {
            return Interop.toKotlin(t(Interop.fromKotlin(result)));
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Exception e) {
            throw Interop.sneakyThrow(e);
        }
    }
}
