package cover.editor

import app.garnerex.GarneRexViewModel2 as GarneRexViewModel
import app.binding.layouts.CoverImageBinding
import app.dispatch8.DispatchContinuation
import kotlinx.coroutines.CoroutineScope
import rn.ReadonlySharedFlow
import rn.FlowBuilders
import app.tracks.AudioSource

/**
 * Suspendable work started by the cover screen and by the audio browser; [caseIndex] selects which one runs.
 */
class CoverCoroutine(
    private val owner: Any,
    private val target: Any,
    private val caseIndex: Int
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Index 0 needs an ExtendedCoverFragment owner and a CoverImageBinding target; any other
        // index needs an GarneRexViewModel and an AudioSource, and a mismatched pair fails its
        // cast.
        return when (caseIndex) {
            0 -> {
                val fragment = owner as ExtendedCoverFragment
                val flow = ReadonlySharedFlow(fragment.viewModel.thumbsChannel)
                // The thumbnails go to the picker through the binding's suspend body (state 13).
                val showThumbs = DispatchContinuation(target as CoverImageBinding, null, 13) as suspend (Any?) -> Any?
                FlowBuilders.g(flow, kotlinx.coroutines.flow.FlowCollector<Any?> { showThumbs(it) })
                Unit
            }
            else -> {
                (owner as GarneRexViewModel).analytics.track((target as AudioSource).uri)
            }
        }
    }
}
