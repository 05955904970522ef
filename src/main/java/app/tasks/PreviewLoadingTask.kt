package app.tasks

import app.camera.ui.CameraViewModel
import app.editor4.ImageLoader
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the camera screen's gallery previews (kind 10: again with no range after a restart, 11:
 * for the range of list positions asked for): the gallery resources are loaded, and the background
 * picker lists them (galleryResourcesList). The preview state's observer takes the applied effect,
 * so nothing is posted to it here.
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
    }
}
