package app.consumer

import app.nav.Destination
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * What a business-details payload is handed to: the navigator that shows the success pane, and
 * the store whose results take the payload when that pane is skipped.
 */
class PayloadHolder(@JvmField val navigator: Navigator, @JvmField val store: ResultStore) {
    fun interface Navigator {
        fun navigate(destination: Destination)
    }

    class ResultStore {
        @JvmField
        val results = Results()
    }

    /** The results flow; emit takes the caller's continuation by hand. */
    class Results {
        @JvmField
        val flow = MutableSharedFlow<Any?>(extraBufferCapacity = 1)

        fun emit(result: Any?, continuation: Continuation<Any?>): Any? {
            val block: suspend () -> Any? = { flow.emit(result) }
            return block.startCoroutineUninterceptedOrReturn(continuation)
        }
    }

    companion object {
        /** The success pane. */
        @JvmField
        val PANE: Any = "success"
    }
}
