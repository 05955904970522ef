package capturers

import android.os.Handler
import android.os.HandlerThread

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
}
