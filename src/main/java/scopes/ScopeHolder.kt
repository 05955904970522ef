package scopes

import kotlinx.coroutines.CoroutineScope

/** Work that runs in a child scope of its own. */
fun interface ScopeHolder {
    suspend fun runIn(scope: CoroutineScope)
}
