package template.editor

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Collects one of the template editor's flows into the screen while its view lives; kind picks
 * the flow and the TextEditStateCollector branch it feeds: 0 the UI state (UiState2), 3 the
 * thumbnails of the trim timeline (a map from ThumbHelper), 4 the object effects at the playback
 * position (PlaybackPosition). Kinds 1 (PlaybackPosition2) and 2 (the trimmer list) have no flow
 * in the view model, so nothing is collected for them.
 */
class TemplateEditorCollector(
    private val fragment: TemplateEditorFragment2,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel
        when (kind) {
            0 -> viewModel.uiStateFlow.collect(TextEditStateCollector(fragment, 0))
            3 -> viewModel.thumbHelper.rangeFlow.collect(TextEditStateCollector(fragment, 3))
            4 -> viewModel.animationState.collect(TextEditStateCollector(fragment, 4))
            else -> Unit
        }
    }
}
