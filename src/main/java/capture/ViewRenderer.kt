package capture

import android.graphics.Canvas
import android.view.View

/** Draws a view onto a capture canvas. */
open class ViewRenderer {
    open fun drawView(canvas: Canvas, view: View) {
        view.draw(canvas)
    }
}
