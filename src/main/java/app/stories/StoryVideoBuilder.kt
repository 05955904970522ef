/*
 * Turns one bitmap into a story clip. It first prepares an output file named from the current
 * date, then renders a one-picture slideshow on the Default dispatcher. Finally it wraps that file
 * in a record range spanning the configured slideshow duration. Failures other than cancellation
 * are logged and give null, and cancellation is rethrown so the calling coroutine stops.
 */
package app.stories

import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import app.core2.renderVideo
import app.core3.CameraMode
import app.dispatch6.SessionEditor
import app.media.ValueProvider.createSlideShowConfig as createExportRequest
import app.slideshow.PictureClip
import editor.model.VideoRecordRange
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Builds a single-image story video via [renderVideo].
 *
 * Renders the bitmap to an MP4 in the editor's output directory on a background
 * dispatcher and returns a [VideoRecordRange] for it, or null if rendering failed.
 */
internal class StoryVideoBuilder(private val inputs: StoryInputs) {

    suspend fun build(bitmap: Bitmap): VideoRecordRange? {
        // The cast sits outside the try, so an editor of another type throws here rather than
        // producing null.
        val editor = inputs.editor as SessionEditor
        val targetFile: File? = try {
            val outputDir = editor.fileProvider.createStorage().slideshowDir
            if (!outputDir.exists()) outputDir.mkdirs()
            val outputName = editor.nameGenerator.formatCurrentDate() + ".mp4"
            val outputFile = File(outputDir, outputName)

            withContext(Dispatchers.Default) {
                val config = inputs.config
                val resolution = inputs.configSnapshot.config.presetSize
                val ratio = inputs.aspectRatioProvider.getAspectRatio()
                val size = inputs.sizeCalculator.computeSize(resolution.shortSide, ratio)
                val singleClip = PictureClip(bitmap, config.slideShowSourceVideoDurationMs)
                renderVideo(
                    createExportRequest(inputs.context, size, outputFile, listOf(singleClip),
                        config.slideShowFromPhotoAnimationEnabled)
                )
            }
            outputFile
        } catch (e: CancellationException) {
            // Rethrown before the general catch because CancellationException is an Exception and
            // would otherwise be swallowed as a null result.
            throw e
        } catch (e: Exception) {
            Log.w("StoriesMaker", "Cannot create stories from bitmap", e)
            null
        }

        return targetFile?.let {
            // The range covers 0 to durationMs, the same length the picture clip was rendered
            // with.
            val durationMs = inputs.config.slideShowSourceVideoDurationMs
            VideoRecordRange(null, durationMs, StoryInputs.DEFAULT_SPEED, Uri.fromFile(File(it.absolutePath)), null,
                0L, durationMs, null, null, CameraMode.CAMERA_SLIDESHOW, null, false, null, 0f, false, 24977)
        }
    }
}
