package d1

import android.graphics.Canvas
import androidx.compose.ui.graphics.AndroidCanvas

object e_2 {

    // Standalone platform canvas instance
    @JvmField
    val a = Canvas()

    /**
     * Returns the platform canvas behind the given canvas, which must be an AndroidCanvas.
     */
    @JvmStatic
    fun a(canvas: s_2): android.graphics.Canvas {
        // Throws ClassCastException when the canvas is not an AndroidCanvas.
        return (canvas as AndroidCanvas).internalCanvas
    }
}
