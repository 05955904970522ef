package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * A coroutine scope that a task runs in while it stays active.
 */
class TaskScope(override val coroutineContext: CoroutineContext) : CoroutineScope
