package stateutil

import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * A state that reads its sources on demand: each change of [changes] re-reads the value,
 * and collectors see each distinct value.
 */
class DerivedState(
    private val changes: Flow<*>,
    private val read: () -> Any?,
) : StateFlow<Any?> {

    override val value: Any?
        get() = read()

    override val replayCache: List<Any?>
        get() = listOf(value)

    override suspend fun collect(collector: FlowCollector<Any?>): Nothing {
        changes.map { read() }.distinctUntilChanged().collect(collector)
        awaitCancellation()
    }
}
