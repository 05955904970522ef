package app.captions3

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

/**
 * The caption editor's player as the captions sheets see it: whether it plays, the progress of
 * making the captions, the current position and seeking to a caption.
 */
class CaptionsPlayer(private val viewModel: CaptionsEditorViewModel) {

    /** True while the player plays. */
    @Suppress("UNCHECKED_CAST")
    val stateLiveData: LiveData<Boolean>
        get() = viewModel.isPlaying as LiveData<Boolean>

    /** The percentage of the captions made so far; -1 while nothing is being made. */
    val progressLiveData: LiveData<Int> by lazy(LazyThreadSafetyMode.NONE) {
        viewModel.captionsProcessor.progress.asLiveData()
    }

    /** The player's clock: the position it is at. */
    val clock = Clock()

    fun seekTo(positionMs: Long) {
        viewModel.setCaptionSegmentTime(positionMs.toInt())
    }

    inner class Clock {
        fun currentTimeMs(): Long = viewModel.currentPositionMs
    }
}
