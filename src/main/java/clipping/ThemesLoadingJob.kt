package clipping

import ai.clipping.LoadingThemesState
import ai.clipping.PrireNixManager
import ai.clipping.copy
import El.Pair
import editor.model.VideoRecordRange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/**
 * Puts the AI clipping screen into its loading state while the themes of [videos] are built: the
 * loading view pulses between two of the videos (the first and the second, or the first twice)
 * and shows the progress text from 0 %, which the manager's progress ticker then advances.
 */
class ThemesLoadingJob(
    private val manager: PrireNixManager,
    private val videos: List<VideoRecordRange>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val uris = videos.map { it.imageSourceUri ?: it.sourceUri }
        val first = uris.firstOrNull() ?: return
        val mediaPair = Pair(first, uris.getOrNull(1) ?: first)
        val text = manager.context.getString(2131951670, 0)
        manager.state.update { it.copy(loadingThemesState = LoadingThemesState(mediaPair, text)) }
    }
}
