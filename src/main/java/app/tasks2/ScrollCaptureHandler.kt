package app.tasks2

import android.graphics.Canvas
import android.graphics.Rect
import android.view.ScrollCaptureSession
import android.view.View
import geometry.PixelBounds

/**
 * Answers a scroll-capture image request for [view]: draws the requested area of the view onto
 * the session's surface and gives back the part of the area that the view covers.
 */
class ScrollCaptureHandler(private val view: View) {

    suspend fun captureImage(session: ScrollCaptureSession, area: PixelBounds): PixelBounds {
        val bounds = Rect(area.left, area.top, area.right, area.bottom)
        if (!bounds.intersect(0, 0, view.width, view.height)) {
            return PixelBounds(0, 0, 0, 0)
        }
        val canvas: Canvas = session.surface.lockCanvas(null)
        try {
            canvas.translate(-bounds.left.toFloat(), -bounds.top.toFloat())
            view.draw(canvas)
        } finally {
            session.surface.unlockCanvasAndPost(canvas)
        }
        return PixelBounds(bounds.left, bounds.top, bounds.right, bounds.bottom)
    }
}
