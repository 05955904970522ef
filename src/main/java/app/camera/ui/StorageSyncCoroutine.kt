/*
 * Two view-model sync steps. The first resolves a uri on the cache dispatcher and emits it as a
 * one-shot source. The second lists the beauty background effects and refreshes the gallery
 * thumbnails.
 */
package app.camera.ui

import android.net.Uri
import app.camera.config2.CacheHolder
import app.dialog.OneShot
import app.media6.MediaType
import com.google.android.gms.internal.mlkit_vision_face_bundled.T_2
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

suspend fun storageSyncCoroutine(viewModel: CameraViewModel) {
    val dispatcher = CacheHolder.cache.dispatcher
    val uri = withContext(dispatcher as CoroutineDispatcher, ResetCoroutine(1, null, viewModel)) as Uri
    when {
        // When this check on the uri holds, an empty source is emitted instead of one wrapping the
        // uri.
        T_2.i(uri) -> {
            viewModel.speedLiveData.emit(OneShot(EmptySource))
        }

        else -> {
            viewModel.speedLiveData.emit(OneShot(ContentSource(uri)))
        }
    }
}

suspend fun beautyBgSyncCoroutine(viewModel: CameraViewModel) {
    // The items come from the BeautyBGEffects folder under the controller's lutName path.
    val filesList = viewModel.cameraController.createEffectItem(
        path = File(viewModel.cameraController.lutName, "BeautyBGEffects").absolutePath
    ).items()

    viewModel.galleryState.updateThumbs(
        mediaTypes = listOf(MediaType.All),
        thumbs = filesList,
    )
}
