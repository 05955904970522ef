/*
 * Downloads a template's audio track into the draft storage cache folder and wraps it in a
 * ThumbRange. download awaits downloadToFile, which turns a download launched in another scope
 * into a suspend call through suspendCancellableCoroutine. A successful, non-empty Uri becomes a
 * ThumbRange with a fresh random id and a size from sizeReader. A failure is logged and gives
 * null.
 */
package services

import analytics.AnalyticsTracker
import android.net.Uri
import android.util.Log
import app.common.view.ApiLicenseWrongApi
import app.common.view.GenerationData
import app.common.view.GenerationFailure
import app.common.view.GenerationResult
import app.media2.ThumbRange
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.File
import java.util.UUID

class TemplateTrackDownloader(
    private val dirs: KoinDependencyHolder,
    private val sizeReader: AnalyticsTracker,
) {

    suspend fun download(uri: Uri): ThumbRange? {
        return when (val result = downloadToFile(uri)) {
            is GenerationData ->
                (result.data as Uri).let { if (it == Uri.EMPTY) null else it }?.let { file ->
                    ThumbRange(
                        id = UUID.randomUUID(),
                        path = "",
                        reading = file,
                        name = "",
                        downloadProgress = sizeReader.sizeOf(file),
                    )
                }
            is GenerationFailure -> {
                Log.w("ABV2TemplateTrack", "Cannot download audio track = $uri", null)
                null
            }
        }
    }

    private suspend fun downloadToFile(sourceUri: Uri): GenerationResult =
        suspendCancellableCoroutine { continuation ->
            val actions = dirs.koinLazy.value

            // With no actions available, the call resumes at once with a failure, so download
            // returns null.
            if (actions == null) {
                continuation.resume(GenerationFailure(ApiLicenseWrongApi()))
            } else {
                val targetDir = dirs.settings.getDraftStorage().cacheDir
                val onResult: (GenerationResult) -> Unit = { continuation.resume(it) }
                // The track always lands under the same file name inside the target folder
                val trackFile = File(targetDir, "template_track" + ".mp3")

                // The download runs in actions.scope, not in the waiting coroutine, and its result
                // resumes the caller.
                actions.scope.launch {
                    onResult(actions.download(sourceUri, trackFile))
                }
            }

            // The cancellation handler is empty, so cancelling the waiting coroutine leaves the
            // launched download running.
            continuation.invokeOnCancellation { }
        }
}
