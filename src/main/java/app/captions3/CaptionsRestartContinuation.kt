package app.captions3

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block whose work is chosen by [kind]: kind 0 restarts the captions of a
 * [CaptionsEditorViewModel] ([first]), clearing the cache when [second] is true; kind 3 is the
 * effect of the animated visibility: it sets the visible state ([second]) to the wanted
 * visibility ([first]).
 */
class CaptionsRestartContinuation(
    private val first: Any?,
    private val second: Any?,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> (first as CaptionsEditorViewModel).restartCaptions(second as Boolean)
            else -> (second as MutableState<Any?>).value = first as Boolean
        }
    }
}
