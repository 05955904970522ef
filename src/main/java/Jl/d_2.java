package Jl;

/** Continuation: the rest of a suspended computation (kotlin.coroutines.Continuation). */
public interface d_2 extends kotlin.coroutines.Continuation<Object> {
}
