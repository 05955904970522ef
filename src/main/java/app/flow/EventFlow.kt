/*
 * Runs a flow's collection on a continuation the caller supplies, so code without suspend support
 * can collect and get either the result or a suspension marker.
 */
package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Collects a flow for a caller that passes its continuation by hand.
 */
object EventFlow {
    @JvmStatic
    fun collect(flow: Flow<*>, collector: FlowCollector<*>, continuation: Continuation<Any?>): Any? {
        // The casts let a star-projected flow and collector be joined; a mismatched element type
        // only fails when a value is emitted.
        val block: suspend () -> Any? = {
            @Suppress("UNCHECKED_CAST")
            (flow as Flow<Any?>).collect(collector as FlowCollector<Any?>)
        }
        // Starts the block in the caller's thread; if collection suspends, this returns
        // COROUTINE_SUSPENDED and the continuation is resumed later with the outcome.
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
