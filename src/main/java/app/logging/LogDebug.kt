package app.logging

import android.util.Log

/** Logs message at debug level, tagged with the simple class name of the caller (the receiver). */
fun Any.logDebug(message: String) {
    Log.d(javaClass.simpleName, message)
}
