package snapshot

import android.graphics.Rect
import android.view.View
import android.view.WindowManager

/** One capture: the windows to draw and what finds the areas to hide. */
class CaptureRequest(val windows: List<Window>, val occlusionProvider: OcclusionProvider?) {
    /** A window to draw: its root view, layout params and bounds on screen. */
    class Window(val view: View, val layoutParams: WindowManager.LayoutParams, val bounds: Rect)

    /** Finds the areas to hide for a request. */
    fun interface OcclusionProvider {
        fun capture(request: CaptureRequest): OcclusionSnapshot
    }
}
