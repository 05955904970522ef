package app.sessionflow

import android.os.Build
import capturers.PixelCopyCapturer
import selection.ConnectionHolder

/**
 * Makes one capture stage of [component] on first use; [index] picks the stage. Stage 2 is the
 * PixelCopy capturer, which needs API 26; the other stages have nothing to make here.
 */
class CaptionsSource(
    private val component: ConnectionHolder,
    private val index: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        2 -> if (Build.VERSION.SDK_INT >= 26) PixelCopyCapturer() else null
        else -> null
    }
}
