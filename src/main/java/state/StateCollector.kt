package state

import kotlinx.coroutines.flow.FlowCollector

/** Kind 0: tells a state watcher each state collected. */
class StateCollector(private val watcher: StateWatcher, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        watcher.onState(value)
    }
}
