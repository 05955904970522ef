package flows

import kotlinx.coroutines.flow.FlowCollector

/** Hands each collected value to [owner] (when it is an [Owner]), tagged with [kind]. */
class FlowObserver(private val owner: Any?, private val kind: Int) : FlowCollector<Any?> {
    /** Receives the values of the flows it observes. */
    fun interface Owner {
        fun onFlowValue(kind: Int, value: Any?)
    }

    override suspend fun emit(value: Any?) {
        (owner as? Owner)?.onFlowValue(kind, value)
    }
}
