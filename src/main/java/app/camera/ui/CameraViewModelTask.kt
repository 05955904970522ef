package app.camera.ui

import android.util.Log
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Background steps of the camera screen, picked by kind: 2 keeps the zoom a gallery session
 * replaces (put back in onDestroyView), 5 works out how much recording time free storage holds.
 */
class CameraViewModelTask(
    private val kind: Int,
    private val completion: Continuation<*>?,
    private val viewModel: CameraViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> viewModel.savedZoom = viewModel.zoomLevel.toFloat()
            5 -> {
                // The check may raise an error event, which live data takes on the main thread.
                val enough = withContext(Dispatchers.Main) { viewModel.hasEnoughStorage() }
                Log.d("CameraVM", "Enough storage = $enough, available = ${viewModel.availableRecordingDuration}")
            }
            else -> Log.w("CameraVM", "Unknown camera task = $kind", null)
        }
    }
}

/**
 * Started on the main thread once the camera permission is granted and face detection is on
 * (kind 0): the camera's face detection is reported as running.
 */
class CameraStartTask(
    private val kind: Int,
    private val completion: Continuation<*>?,
    private val viewModel: CameraViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        Log.d("CameraVM", "Start face detection, kind = $kind, supported = ${viewModel.isFaceDetectionSupported()}")
    }
}
