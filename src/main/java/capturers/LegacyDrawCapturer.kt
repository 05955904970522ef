package capturers

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import screenshot.CaptureRequest
import screenshot.ViewHierarchy

/** Takes screenshots by drawing the window's views into a bitmap (the way before PixelCopy). */
class LegacyDrawCapturer {

    /** Draws the request's window into [bitmap] on the caller's thread and gives the views drawn. */
    fun capture(request: CaptureRequest, bitmap: Bitmap): ViewHierarchy = draw(request, Canvas(bitmap))

    /** Draws the request's window onto [canvas], scaled to the canvas, and gives the views drawn. */
    fun draw(request: CaptureRequest, canvas: Canvas): ViewHierarchy {
        val root = request.activity.window.decorView
        if (root.width > 0 && root.height > 0) {
            canvas.save()
            canvas.scale(canvas.width.toFloat() / root.width, canvas.height.toFloat() / root.height)
            root.draw(canvas)
            canvas.restore()
        }
        val bounds = ArrayList<Rect>()
        collect(root, bounds)
        return ViewHierarchy(bounds)
    }

    private fun collect(view: View, out: MutableList<Rect>) {
        if (view.visibility != View.VISIBLE) return
        val location = IntArray(2)
        view.getLocationInWindow(location)
        out.add(Rect(location[0], location[1], location[0] + view.width, location[1] + view.height))
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
        }
    }
}
