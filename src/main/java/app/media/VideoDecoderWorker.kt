/*
 * Builds one video decoder and routes its frames either into a GL texture through a SurfaceTexture
 * or into a frame callback, chosen by config.useCallbackOutput. The constructor picks the output,
 * sizes the export work's queue to match, creates the decoder through the factory and seeks it to
 * the range's start. dispose detaches the frame listener, releases the frame sync semaphore and
 * clears the decoder, handing the texture handle back to the caller.
 */
package app.media

import android.content.Context
import android.graphics.SurfaceTexture
import android.util.Log
import android.util.Size
import android.view.Surface
import com.fenriro.sdk.ve.media.DecodeParams
import com.fenriro.sdk.ve.media.VideoFrameSource as F_2
import com.fenriro.sdk.ve.media.PlaybackPosition
import com.fenriro.sdk.ve.media.VideoFrameCallbackAdapter
import com.fenriro.sdk.ve.media.VideoSurfaceHolder
import decoder.DecoderCallback
import app.export2.VideoExportWork
import gl.GlUtils
import listener.DecoderFrameListener
import editor.model.VideoRecordRange
import app.account.ui.DecoderSource as DecoderOutput
import app.editor.overlay.DefaultValueFactory
import sync.DecodedFrameHandler
import sync.FrameSync
import java.util.concurrent.LinkedBlockingQueue

class VideoDecoderWorker(
    context: Context,
    decoderFactory: VideoDecoderFactory,
    primaryFrameTimestampSource: DefaultValueFactory,
    targetSize: Size,
    videoSettings: VideoRecordRange,
    val config: DecoderCallback,
    val useFrameCallback: Boolean
) {

    /**
     * Taken from a shared counter on each construction; equals, hashCode and toString depend on it
     * alone.
     */
    val workerId: Int = DecoderWorkerIds.counter.incrementAndGet()

    var textureSurface: CodecHandle? = null

    val decoder: F_2
    var params: DecodeParams? = null

    init {
        val frameListener = DecoderFrameListener(videoSettings, targetSize, this)

        val surfaceUrl: DecoderOutput = if (!config.useCallbackOutput) {
            val textureId = GlUtils.createTexture()
            val surface = SurfaceTexture(textureId)
            val frameSync = FrameSync()
            val position = PlaybackPosition()
            position.position = -1L
            surface.setOnFrameAvailableListener(FrameAvailableListener(textureId, frameSync, position, this), null)

            val outputSurface = Surface(surface)
            // Set only on the surface branch, so it stays null when callback output is used.
            textureSurface = CodecHandle(textureId, surface, frameSync, outputSurface)
            VideoSurfaceHolder(outputSurface, frameSync, position)
        } else {
            VideoFrameCallbackAdapter(DecodedFrameHandler(this))
        }

        // Surface output holds a single frame at a time, callback output is unbounded
        val buffer = when (surfaceUrl) {
            is VideoSurfaceHolder -> 1
            else -> Int.MAX_VALUE
        }

        (config.work as VideoExportWork).queue = LinkedBlockingQueue<Any>(buffer)

        Log.d(TAG, "Select output: $surfaceUrl")
        decoder = decoderFactory.createDecoder(context, videoSettings.sourceUri, surfaceUrl, frameListener)
        // Converts milliseconds to microseconds, e.g. playFromMs 2500 seeks to 2,500,000.
        decoder.seekTo(videoSettings.playFromMs * 1000L)
    }

    /**
     * Returns null for callback output or when already disposed; a repeat call still clears the
     * decoder again.
     */
    fun dispose(): CodecHandle? {
        Log.d(TAG, "Dispose $workerId")

        val toDispose = textureSurface
        // Clearing the field first means a second dispose cannot return the same handle twice.
        textureSurface = null
        toDispose?.surfaceTexture?.setOnFrameAvailableListener(null)
        toDispose?.frameSync?.let {
            val semaphore = it.semaphore
            // Frees one permit so a thread blocked acquiring it can proceed once the listener is
            // gone.
            semaphore.release()
        }
        decoder.clear()
        return toDispose
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as VideoDecoderWorker

        // Two workers are equal only when their ids match.
        if (workerId != other.workerId) return false

        return true
    }

    override fun hashCode(): Int {
        return workerId.hashCode()
    }

    override fun toString(): String {
        return "DecoderWorker(id=$workerId)"
    }

    companion object {
        private const val TAG = "VideoDecoderWorker"
    }
}
