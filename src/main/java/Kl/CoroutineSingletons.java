package Kl;

/**
 * CoroutineSingletons: COROUTINE_SUSPENDED is what a suspending call returns when it has not
 * finished yet. It is handed on as Kotlin's own marker where it reaches Kotlin code (Jl.Interop).
 */
public enum CoroutineSingletons {
    COROUTINE_SUSPENDED
}
