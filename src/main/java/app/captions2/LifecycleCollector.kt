package app.captions2

import android.graphics.Bitmap
import android.os.ParcelUuid
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import drafts.DispatchLambda
import kotlinx.coroutines.CoroutineScope

// Mode 0: collects the view model's selected effect flow into the fragment.
// Mode 1: runs mode 0 while the fragment is resumed.
// Mode 3: while the fragment is resumed, hands the timeline's loaded thumbnails (by clip id) to the
// strips of the clips' sources.
// Other modes: run StateCollector mode 0 while the fragment is resumed.
class LifecycleCollector(
    private val mode: Int,
    private val fragment: EditorV2Fragment,
    private val viewModel: EditorV2ViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                // collect suspends until the flow completes or this coroutine is cancelled.
                viewModel.selectedEffectFlow.collect(DispatchLambda(fragment, 6))
            }
            1 -> {
                // repeatOnLifecycle starts the mode-0 collection each time the fragment reaches
                // RESUMED and cancels it when it drops below, so effects never reach a paused
                // fragment.
                fragment.lifecycle.repeatOnLifecycle(
                    Lifecycle.State.RESUMED,
                    LifecycleCollector(0, fragment, viewModel)
                )
            }
            3 -> {
                fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    viewModel.timelineFlow.collect { thumbs ->
                        val byClip = thumbs as Map<ParcelUuid, List<Bitmap>>
                        fragment.binding.timelineBoardContainer.setThumbnails(viewModel.getVideos()
                            .filter { it.mediaId in byClip }.associate { it.sourceUri to byClip.getValue(it.mediaId) })
                    }
                }
            }
            else -> {
                fragment.lifecycle.repeatOnLifecycle(
                    Lifecycle.State.RESUMED,
                    StateCollector(0, viewModel)
                )
            }
        }
    }
}
