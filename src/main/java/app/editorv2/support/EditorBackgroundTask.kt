package app.editorv2.support

import app.captions2.EditorV2ViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Work the V2 editor's view model runs off the main thread, picked by kind. Only kind 11 is made
 * (EditorV2ViewModel.loadInBackground, on the IO dispatcher): the text effects' renderer is set up
 * (its GL context binds to the calling thread, and the style previews are built from the fonts).
 * The first argument is the continuation slot of the coroutine body and is not used.
 */
class EditorBackgroundTask(
    continuation: Any?,
    private val viewModel: EditorV2ViewModel,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.effectsController.textEditor.initRenderer()
    }
}
