/*
 * Applies a volume pair chosen in the volume dialog. Both volumes are written into the manager's
 * clipping state, and the video volume is saved on the IO dispatcher. Only when applied is false
 * are the volumes also pushed to the player.
 */
package ai.clipping2

import ai.clipping.ClippingState
import ai.clipping.copy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VolumeUpdateCoroutine(
    private val volumes: Pair<Float?, Float?>,
    private val viewModel: PrireNixViewModel,
    private val applied: Boolean
) {

    suspend fun run() {
        // A null volume becomes 0.0f.
        val videoVolume = volumes.first ?: 0.0f
        val musicVolume = volumes.second ?: 0.0f
        val manager = viewModel.editorConfig

        // Store the new volumes in the clipping state.
        val state = manager.state
        var value: ClippingState
        // Retries until the compare-and-set wins, so a concurrent state change is not overwritten.
        do {
            value = state.value
        } while (!state.compareAndSet(
                value, value.copy(
                    errorType = null,
                    musicEffect = manager.copyWithVolume(musicVolume),
                    videoVolume = videoVolume,
                    shouldPlay = true
                )
            )
        )

        // Apply the video volume off the main thread.
        withContext(Dispatchers.IO) {
            manager.saveVideoVolume(videoVolume)
        }

        if (!applied) {
            viewModel.setVolume(videoVolume)
            viewModel.setMusicVolume(musicVolume)
        }
    }
}
