package app.tasks

import app.camera.session.BackgroundItem
import app.camera.ui.CameraViewModel
import app.editor4.ImageLoader
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the camera screen's gallery previews (kind 10: again with no range after a restart, 11:
 * for the range of list positions asked for): the gallery resources are loaded, and the background
 * picker lists them (galleryResourcesList), and the items in the range are validated
 * (validateBackgrounds: the picker takes an item only once its file is). The preview state's
 * observer takes the applied effect, so nothing is posted to it here.
 */
class PreviewLoadingTask(
    private val completion: Continuation<*>?,
    private val viewModel: CameraViewModel,
    private val range: IntProgression?,
    private val imageLoader: ImageLoader,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.galleryResources.load()
        if (range == null) return
        // The loaded list is posted to the main thread; it is read there after the post.
        val items = withContext(Dispatchers.Main) { viewModel.galleryResourcesList.value }.orEmpty()
        val inRange = range.filter { it in items.indices }.mapTo(ArrayList()) { BackgroundItem(items[it].media) }
        viewModel.validateBackgrounds(inRange, imageLoader)
    }
}
