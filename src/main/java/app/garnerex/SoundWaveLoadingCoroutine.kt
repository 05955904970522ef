/*
 * Builds the sound wave blocks for the track cutter. TrackCutBottomSheet launches an instance in
 * the view model scope with the track data, block count and duration.
 */
package app.garnerex

import app.core3.RawSoundData
import app.tallarel.TrackLoadingJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Implementing suspend (CoroutineScope) -> Unit lets an instance be passed directly as the block
 * of launch.
 */
class SoundWaveLoadingCoroutine(
    private val track: RawSoundData,
    private val countBlocks: Int,
    private val duration: Long,
    private val viewModel: TrackCutViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The wave blocks are built off the main thread
        withContext(Dispatchers.IO) {
            TrackLoadingJob(track, countBlocks, duration, viewModel).execute()
        }
    }
}
