package launch

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The job launched once for the components' event-recorder binding (kind 5), in the application
 * scope. Its callers give the binding and nothing of the work it does, so the job ends at once.
 */
class LaunchBlock(
    private val binding: Any?,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
    }
}
