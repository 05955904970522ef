package app.webflow

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Holds the events of a web flow: a custom tab to open or a result to return.
 */
class ReturnHolder {
    @JvmField
    val events = Events()

    /** The event flow; emit takes the caller's continuation by hand. */
    class Events {
        @JvmField
        val flow = MutableSharedFlow<Any?>(extraBufferCapacity = 1)

        fun emit(event: Any?, continuation: Continuation<Any?>): Any? {
            val block: suspend () -> Any? = { flow.emit(event) }
            return block.startCoroutineUninterceptedOrReturn(continuation)
        }
    }
}
