// Stand-in for a payment SDK type (Stripe), not the real SDK: the callers' members only; it pays nothing.
package logs

import android.util.Log

/** The payment side's logger, writing to the Android log. */
class EventLogger(private val tag: String) {
    fun debug(message: String) {
        Log.d(tag, message)
    }

    fun error(message: String, error: Throwable?) {
        Log.e(tag, message, error)
    }
}
