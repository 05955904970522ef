/*
 * Runs a suspend block on its receiver as a continuation that carries the given CoroutineContext:
 * label 0 starts the block, label 1 returns the resumed result, and any further call throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * The constructor takes block before receiver.
 */
internal class ContextCoroutine<R,T>(
    completion : Continuation<Any?>?,
    coroutineContext : CoroutineContext?,
    val block : suspend R.() -> T,
    val receiver : R) : ContinuationImpl(completion,coroutineContext) {
    private var label = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when(label){
            0 ->{
                label = 1
                // The block gets this object as its continuation, so when it suspends and later
                // resumes, control comes back through invokeSuspend with label 1.
                result.getOrThrow()
                (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this as Continuation<T>)
            }
            1 -> {
                label = 2
                result.getOrThrow()
            }
            else -> {
                throw IllegalStateException("This coroutine had already completed")
            }
        }
    }
}
