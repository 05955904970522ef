package app.bridge3

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that SuspendBlock hands one of [owner]'s flows, selected by [kind] (0 effects, 1 states,
 * 2 updates). Nothing in the tree starts a SuspendBlock, so what each kind does with a value is
 * not known: the values are taken as they come and go no further.
 */
class OwnerBlock(private val owner: RootHolder, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
    }
}
