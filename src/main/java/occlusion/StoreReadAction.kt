package occlusion

import kotlinx.coroutines.CoroutineScope
import sync.SyncSource

/** Kind 1: reads the current snapshot of a sync source. */
class StoreReadAction(private val source: SyncSource, private val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = source.read()
}
