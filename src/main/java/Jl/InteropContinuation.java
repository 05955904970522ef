package Jl;

/** Continuation: the rest of a suspended computation (kotlin.coroutines.Continuation). */
public interface InteropContinuation extends kotlin.coroutines.Continuation<Object> {
}
