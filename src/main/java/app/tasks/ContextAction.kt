package app.tasks

import kotlinx.coroutines.CoroutineScope
import scheduling.ContextBoundTask

/** Kind 3: runs a context-bound task (in the context its caller switched to). */
class ContextAction(private val task: ContextBoundTask, private val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = task.run()
}
