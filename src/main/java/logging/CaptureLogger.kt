/*
 * Writes a warning under the tag ScreenCapture that names the capture method and carries the
 * error's stack trace.
 */
package logging

import android.util.Log
import screenshot.CaptureMethod

/** Logs failed screenshots. */
object CaptureLogger {
    @JvmStatic
    fun reportFailure(method: CaptureMethod, error: Throwable) {
        Log.w("ScreenCapture", "Capture with $method failed", error)
    }
}
