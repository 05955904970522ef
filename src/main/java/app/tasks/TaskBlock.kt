package app.tasks

import challenge.HttpClient
import gesture.GestureHandler
import kotlinx.coroutines.CoroutineScope
import pointer.PointerScope

/**
 * Scoped blocks chosen by [kind]: 0 runs a gesture handler on a pointer input with its state;
 * 4 posts a body of a content type with an HTTP client and returns its HttpResponse.
 */
class TaskBlock(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        0 -> (third as GestureHandler).handle(first as PointerScope, second as GestureState)
        else -> (first as HttpClient).post(second as String, third as String)
    }
}
