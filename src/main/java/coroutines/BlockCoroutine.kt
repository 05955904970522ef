/*
 * Runs a suspend block on its receiver as a two-step state machine: the first invokeSuspend starts
 * the block with this object as its continuation, a resumption returns the block's result, and any
 * later call throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

internal class BlockCoroutine<R,T>(
    completion: Continuation<Any?>?,
    val receiver : R,
    val block : suspend R.() -> T
) : RestrictedContinuationImpl(completion) {
    private var label = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when(label){
            0 ->{
                label = 1
                result.getOrThrow()
                (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this as Continuation<T>)
            }
            1-> {
                // Reaching here means the block suspended and was resumed, so its value or
                // exception comes unwrapped from result.
                label = 2
                result.getOrThrow()
            }
            else ->{
                throw IllegalStateException("This coroutine had already completed")
            }
        }
    }
}
