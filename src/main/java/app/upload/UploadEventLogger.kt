package app.upload

import android.util.Log

// Logs an upload event with its parameters.
object UploadEventLogger {
    fun log(event: String, params: Map<String, String>) {
        Log.i("UploadEventLogger", "$event $params")
    }
}
