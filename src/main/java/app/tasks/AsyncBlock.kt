package app.tasks

import capture.CaptureTarget
import capture.NodeCollector
import kotlinx.coroutines.CoroutineScope

/** Collects the nodes of one capture target; [kind] 23 is the only form. */
class AsyncBlock(
    private val collector: NodeCollector,
    private val target: CaptureTarget,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = collector.collect(target)
}
