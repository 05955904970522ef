package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Flow operators for a caller that passes its continuation by hand.
 */
object FlowOperators {
    /** The first value of [flow] that [predicate] (a suspend (value) -> Boolean) accepts. */
    @JvmStatic
    fun first(flow: Flow<*>, predicate: Function2<Any?, Continuation<Boolean>, Any?>, continuation: Continuation<Any?>): Any? {
        @Suppress("UNCHECKED_CAST")
        val test = predicate as suspend (Any?) -> Boolean
        val block: suspend () -> Any? = { flow.first { test(it) } }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
