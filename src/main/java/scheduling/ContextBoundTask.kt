package scheduling

import kotlin.coroutines.CoroutineContext

/** Work that must run in [context]. */
interface ContextBoundTask {
    val context: CoroutineContext

    suspend fun run(): Any?
}
