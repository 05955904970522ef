package app.captions3

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block whose work is chosen by [kind]: kind 0 restarts the captions of a
 * [CaptionsEditorViewModel] ([first]), clearing the cache when [second] is true; kind 3 is the
 * effect of the animated visibility: it sets the visible state ([second]) to the wanted
 * visibility ([first]). Callers hand it to launch as the coroutine block (a Function2 of the
 * scope and the completion), so it starts its body as a coroutine itself.
 */
class CaptionsRestartContinuation(
    private val first: Any?,
    private val second: Any?,
    completion: Continuation<*>?,
    private val kind: Int
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { run(scope) }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }

    suspend fun run(scope: CoroutineScope) {
        when (kind) {
            0 -> (first as CaptionsEditorViewModel).restartCaptions(second as Boolean)
            else -> (second as MutableState<Any?>).value = first as Boolean
        }
    }
}
