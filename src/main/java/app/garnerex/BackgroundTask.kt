package app.garnerex

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * A suspend lambda of the music browser (arity, kind, continuation), picked by kind. Kind 0 is the
 * pause the load's progress job takes before it shows the loading state again: 300 ms, the wait
 * the browser's other state updates take.
 */
internal class BackgroundTask(
    arity: Int,
    private val kind: Int,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    suspend operator fun invoke() {
        delay(300)
    }
}
