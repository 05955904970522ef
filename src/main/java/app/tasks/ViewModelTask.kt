package app.tasks

import app.trimmer.VideoTrimmerViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * A coroutine body run for a view model; [kind] picks the body. Kind 18 restarts the trimmer's
 * playback once a volume gesture has ended.
 */
class ViewModelTask(
    private val continuation: Any?,
    private val target: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            18 -> (target as VideoTrimmerViewModel).startPlayback()
        }
    }
}
