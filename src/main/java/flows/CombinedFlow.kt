package flows

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * Combines flows; kind picks how. Kind 2: two flows whose latest values go through a suspending
 * transform. Kind 9 (and any other): any number of flows, emitting the list of their latest
 * values each time one of them emits.
 */
class CombinedFlow : Flow<Any?> {

    private val kind: Int

    private val flows: List<Flow<Any?>>

    private val transform: Any?

    constructor(first: Flow<*>, second: Flow<*>, transform: Any?, kind: Int) {
        this.kind = kind
        @Suppress("UNCHECKED_CAST")
        this.flows = listOf(first as Flow<Any?>, second as Flow<Any?>)
        this.transform = transform
    }

    constructor(flows: Array<out Flow<*>>, kind: Int) {
        this.kind = kind
        @Suppress("UNCHECKED_CAST")
        this.flows = flows.map { it as Flow<Any?> }
        this.transform = null
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            2 -> {
                // The transform is a suspending function of two values: invoked with the
                // continuation as its third argument.
                @Suppress("UNCHECKED_CAST")
                val function = transform as Function3<Any?, Any?, Continuation<Any?>, Any?>
                combine(flows[0], flows[1]) { a, b ->
                    suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> function.invoke(a, b, continuation) }
                }.collect(collector)
            }
            else -> combine(flows) { values -> values.toList() }.collect(collector)
        }
    }
}
