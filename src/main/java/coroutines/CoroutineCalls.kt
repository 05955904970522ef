package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Coroutine calls for hand-written state machines: each takes the caller's continuation and
 * returns COROUTINE_SUSPENDED when it suspends, handing on to kotlinx.coroutines.
 */
object CoroutineCalls {

    /** scope.async(context, start, block); a null start (or mask bit 2) keeps the default start. */
    @JvmStatic
    fun async(
        scope: CoroutineScope,
        context: CoroutineContext,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Any?,
        mask: Int
    ): PendingValue {
        val mode = if (start == null || (mask and 2) != 0) CoroutineStart.DEFAULT else start
        return PendingValue(scope.async(context, mode, block))
    }

    /** kotlinx.coroutines.delay(timeMillis), resumed through [completion]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun delay(timeMillis: Long, completion: Continuation<*>): Any? =
        (suspend { kotlinx.coroutines.delay(timeMillis) })
            .startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    /** The result of [async]; [await] resumes the caller's continuation with it. */
    class PendingValue(val deferred: Deferred<Any?>) {
        @Suppress("UNCHECKED_CAST")
        fun await(completion: Continuation<*>): Any? =
            (suspend { deferred.await() })
                .startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
    }
}
