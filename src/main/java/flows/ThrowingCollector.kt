package flows

import kotlin.coroutines.Continuation

/** A collector that holds the error of a failed upstream and throws it for every value. */
class ThrowingCollector(@JvmField val error: Throwable) : Collector {
    override fun emit(value: Any?, continuation: Continuation<*>?): Any? = throw error
}
