package capturers

import android.graphics.Bitmap
import android.os.Handler
import android.os.HandlerThread
import android.view.PixelCopy
import android.view.Window
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import screenshot.CaptureFrame
import screenshot.CaptureRequest
import screenshot.CaptureStats

/**
 * Captures the screen with PixelCopy (API 26+). PixelCopy answers on [handler], which runs on
 * [handlerThread], started on first use; [callback] is told each result. The screenshot module
 * clears both and stops the thread when it is released.
 */
class PixelCopyCapturer {
    @JvmField
    var callback: Any? = null

    @JvmField
    val handlerThread: Lazy<HandlerThread> = lazy { HandlerThread("PixelCopy").apply { start() } }

    @JvmField
    var handler: Handler? = null

    /** Copies [window]'s pixels into [bitmap] with PixelCopy and gives how it ended. */
    suspend fun copyPixels(window: Window, bitmap: Bitmap, request: CaptureRequest): PixelCopyFrame {
        val copyHandler = handler ?: Handler(handlerThread.value.looper).also { handler = it }
        val outcome = suspendCancellableCoroutine<PixelCopyOutcome> { continuation ->
            PixelCopy.request(window, bitmap, { result ->
                continuation.resume(
                    if (result == PixelCopy.SUCCESS) PixelCopySuccess
                    else PixelCopyFailure(IllegalStateException("PixelCopy failed with result $result")),
                )
            }, copyHandler)
        }
        return PixelCopyFrame(bitmap, outcome)
    }

    /** The captured frame of a successful copy, with how long it took ([elapsedMs]). */
    fun completeCapture(request: CaptureRequest, frame: PixelCopyFrame, outcome: PixelCopySuccess, elapsedMs: Long): Result<CaptureFrame> {
        val resources = request.activity.resources
        val stats = CaptureStats("PixelCopy", elapsedMs, resources.displayMetrics.density, resources.configuration.orientation)
        return Result.success(CaptureFrame(frame.bitmap, System.currentTimeMillis(), stats, null))
    }
}
