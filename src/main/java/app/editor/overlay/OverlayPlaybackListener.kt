/*
 * Passes timeline callbacks to the EditorFragment's view model. Index changes always refresh the
 * music timeline. Range and time changes act only while the overlay is in state 111, which
 * OverlayClickHandler's action 14 sets.
 */
package app.editor.overlay

import androidx.lifecycle.viewModelScope
import dispatchers.AppDispatchers
import app.editor.EditorFragment
import app.editor.MusicLabelState
import app.editor2.IndexListener
import app.editor2.TimeRangeListener
import app.util.formatTime
import com.fenriro.sdk.veui.ui.widget.EditorOverlayView
import kotlinx.coroutines.launch

class OverlayPlaybackListener(
    val overlay: EditorOverlayView,
) : IndexListener, TimeRangeListener {

    override fun onRangeChanged(start: Long, end: Long, fromUser: Boolean) {
        // In state 111, any range change restarts music, whether or not it came from the user.
        if (overlay.state == 111) {
            overlay.editorPresenter?.let { presenter ->
                (presenter.fragment as EditorFragment).viewModel.restartMusic()
            }
        }
    }

    override fun onIndexChanged(index: Int) {
        overlay.editorPresenter?.let { presenter ->
            val viewModel = (presenter.fragment as EditorFragment).viewModel
            // thumbsLoading is given an empty list on the calling thread first.
            // updateMusicTimeline then runs on the worker dispatcher inside the view model scope.
            viewModel.thumbsLoading.l(emptyList<Any>())
            viewModel.viewModelScope.launch(AppDispatchers.current.worker) {
                viewModel.updateMusicTimeline(index)
            }
        }
    }

    override fun onTimeChanged(timeMs: Long) {
        if (overlay.state == 111) {
            overlay.editorPresenter?.let { presenter ->
                val viewModel = (presenter.fragment as EditorFragment).viewModel
                val effect = viewModel.musicEffect
                val timeFormatter = viewModel.timeFormatter
                // A timeMs of 12000 copies the effect with startOnSourceMs 12000 and labels it
                // with formatTime(12000) and the formatted source duration, or 0 when there is no
                // effect. Playback and music are then paused.
                viewModel.musicEffect = effect?.copy(startOnSourceMs = timeMs)
                viewModel.musicLabelState.l(
                    MusicLabelState(
                        formatTime(timeFormatter, timeMs),
                        formatTime(timeFormatter, viewModel.musicEffect?.sourceDurationMs ?: 0L)
                    )
                )
                viewModel.pausePlayback()
                viewModel.pauseMusic()
            }
        }
    }
}
