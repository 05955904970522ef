package d1

import android.graphics.Canvas
import androidx.compose.ui.graphics.nativeCanvas

object e_2 {

    // Standalone platform canvas instance
    @JvmField
    val a = Canvas()

    /**
     * Returns the platform canvas behind the given canvas, which must be an AndroidCanvas.
     */
    @JvmStatic
    fun a(canvas: androidx.compose.ui.graphics.Canvas): android.graphics.Canvas {
        // Throws ClassCastException when the canvas is not an AndroidCanvas.
        return canvas.nativeCanvas
    }
}
