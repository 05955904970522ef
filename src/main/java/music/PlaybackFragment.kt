package music

import android.util.Range
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel

/** A screen that plays a range of a track; its player is started and paused by its controls. */
class PlaybackFragment : Fragment() {
    private val playbackViewModel by viewModels<PlaybackViewModel>()

    fun viewModel(): PlaybackViewModel = playbackViewModel

    class PlaybackViewModel : ViewModel() {
        @JvmField
        var player: Any? = null

        @JvmField
        var playbackRange: Range<*>? = null

        fun setPlaybackRange(range: Range<*>) {
            playbackRange = range
        }
    }
}
