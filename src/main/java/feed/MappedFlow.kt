package feed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mapping.ItemMapper

/** [source] with each value mapped by [mapper]; [kind] is its place in the caller. */
class MappedFlow(private val source: Flow<Any?>, private val mapper: ItemMapper, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { collector.emit(mapper.map(it)) }
    }
}
