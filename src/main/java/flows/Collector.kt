package flows

import kotlin.coroutines.Continuation

/** Receives the values of a flow (a FlowCollector's emit with its continuation given). */
interface Collector {
    fun emit(value: Any?, continuation: Continuation<*>?): Any?
}
