package app.bridge3

import app.editor.music.EditMusicPresenter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * Coroutine work picked by [kind]. Kind 12 follows the playback of the track being edited: while
 * its scope lives (the track dialog cancels it when it stops), the position in ms of [first]'s (an
 * EditMusicPresenter) player is handed to [second] (a (Long) -> Unit) on the main thread about
 * once a frame.
 */
class CoroutineBlock(
    private val first: Any?,
    private val second: Any?,
    completion: Continuation<Any?>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            12 -> {
                val presenter = first as EditMusicPresenter
                val onPosition = second as (Long) -> Unit
                while (scope.isActive) {
                    withContext(Dispatchers.Main) {
                        val player = presenter.player
                        if (player != null) {
                            onPosition(player.currentPosition)
                        }
                    }
                    // 16 ms is about one frame at 60 Hz.
                    delay(16L)
                }
            }
        }
    }
}
