package ai.clipping2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A coroutine block of the AI-clipping view model picked by kind. 0: closing the recommended
 * sounds panel applies its changes (the manager's applyRecommendedSoundChanges: the selection is
 * kept or dropped, the theme saved and the recommended list cleared), as hiding the side panel does.
 */
class RecommendationsTask(
    private val viewModel: PrireNixViewModel,
    private val continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> viewModel.musicManager.applyRecommendedSoundChanges()
        }
    }
}
