package app.session4

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Startup work launched in the recorder's scope. Kind 0 hands the app lifecycle event to the
 * recorder.
 */
class StartupTask(
    private val holder: SessionHolder,
    private val event: RecordingHelper,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> holder.onAppEvent(event)
        }
    }
}
