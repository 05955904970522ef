package app.core2

import android.content.SharedPreferences
import downloader.Task
import kotlinx.serialization.json.Json

/** The download tasks kept in the preferences, by task id (one JSON map under [KEY]). */
object StoredTasks {
    const val KEY = "com.bbflight.background_downloader.taskMap"

    @JvmStatic
    fun readAll(preferences: SharedPreferences): Map<String, Task> {
        val text = preferences.getString(KEY, null) ?: return emptyMap()
        return try {
            Json.decodeFromString<Map<String, Task>>(text)
        } catch (e: Exception) {
            emptyMap()
        }
    }
}
