package app.state

import app.flowutil.FlowAdapter
import kotlinx.coroutines.delay

/** Waiting on values that are not there yet. */
object FlowOps {
    /** The first non-null value of the adapter's source, checked once per frame (16 ms) until there is one. */
    @JvmStatic
    suspend fun awaitFirst(adapter: FlowAdapter): Any {
        while (true) {
            adapter.source.value?.let { return it }
            delay(16)
        }
    }
}
