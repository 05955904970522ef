package startup

import kotlinx.coroutines.CoroutineScope
import org.koin.core.scope.Scope
import kotlin.coroutines.Continuation

/**
 * Start-up work launched as a coroutine from a Koin scope. Kind 8 (the editor data module's start-up
 * job) runs the initializers the scope declares. initializer runs the same work without a coroutine.
 */
class StartupTask(
    private val scope: Scope,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    val initializer: Initializer = Initializer { runInitializers() }

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        when (kind) {
            8 -> runInitializers()
        }
    }

    private fun runInitializers() {
        scope.getAll<Initializer>().forEach { it.initialize() }
    }

    fun interface Initializer {
        fun initialize()
    }
}
