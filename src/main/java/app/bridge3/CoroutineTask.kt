package app.bridge3

import ai.clipping.RecommendedSoundHelper
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A coroutine block picked by kind. 7: the recommended-sound helper's track download: the track
 * is loaded through the helper's track repository and each download event (progress, success or
 * error) is sent to the helper's event channel, where the AI-clipping manager observes it.
 */
class CoroutineTask(
    private val owner: Any,
    private val first: String,
    private val second: String,
    private val continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            7 -> {
                val helper = owner as RecommendedSoundHelper
                helper.trackRepository.loadTrack(first, second).collect { event ->
                    helper.eventChannel.emit(event)
                }
            }
        }
    }
}
