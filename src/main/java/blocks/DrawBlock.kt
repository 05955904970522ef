package blocks

import android.graphics.Canvas
import capturers.LegacyDrawCapturer
import kotlinx.coroutines.CoroutineScope
import screenshot.CaptureRequest

/** Draws the request's window onto [canvas] (on the main thread) and gives the views drawn. [kind] is its place in the caller. */
class DrawBlock(
    private val request: CaptureRequest,
    private val canvas: Canvas,
    private val capturer: LegacyDrawCapturer,
    private val continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = capturer.draw(request, canvas)
}
