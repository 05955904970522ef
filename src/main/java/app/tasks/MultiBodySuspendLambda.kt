package app.tasks

import app.garnerex.BrowserStateHandler
import app.garnerex.GarneRexViewModel
import app.garnerex.GarneRexViewModel2
import flows.FlowSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * Suspend block whose work is picked by [kind]; [first] and [second] are what that work runs on.
 * Kind 20 hands the music editor's (first) loaded thumbnails to its timeline (second, the layout),
 * kind 27 feeds the music browser's states into its view model, kind 28 loads the music browser's
 * main page.
 */
class MultiBodySuspendLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    constructor(first: Any?, second: Any?, kind: Int) : this(first, second, null, kind)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind) {
            20 -> (first as app.zenteto.ZenteToFragment).viewModel.settingsFlowWrapper
                .collect(app.editor.EditorEventCollector(second as app.binding.layouts.EditorLayoutBinding, 2))
            27 -> {
                // Every state the browser's state holder emits is handed to the view model.
                @Suppress("UNCHECKED_CAST")
                (first as FlowSource).collect(
                    BrowserStateHandler(second as GarneRexViewModel, 1) as FlowCollector<Any?>
                )
            }
            28 -> {
                val viewModel = first as GarneRexViewModel2
                // The main page is loaded off the main thread; the results are published back on
                // the caller's dispatcher.
                val content = withContext(Dispatchers.IO) { viewModel.sharedState.loadHome() }
                viewModel.homeContentEvents.value = content
                viewModel.notifyMainPageTracksChanged(ArrayList(content.trendingTracks))
                content.error?.let { viewModel.handleLoadingError(it) }
            }
        }
        return Unit
    }
}
