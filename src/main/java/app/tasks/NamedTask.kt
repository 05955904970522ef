package app.tasks

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * The block as a coroutine body that runs under the given coroutine name, so the work shows by
 * name in coroutine dumps and logs.
 */
fun namedTask(name: String, block: suspend CoroutineScope.() -> Unit): suspend CoroutineScope.() -> Unit = {
    withContext(CoroutineName(name), block)
}
