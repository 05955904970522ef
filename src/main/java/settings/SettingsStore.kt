/*
 * Keeps session settings in SharedPreferences, one entry per key named in the companion; write
 * picks the typed editor call from the value's runtime type and commits with apply, which returns
 * before the disk write finishes.
 */
package settings

import android.content.SharedPreferences

/** The session settings kept between runs, one preference each. */
class SettingsStore(private val preferences: SharedPreferences) {

    /** Writes [value] (Boolean, Int, Long, Double or String) under [key]. */
    fun write(key: String, value: Any) {
        val editor = preferences.edit()
        // Doubles are stored as their raw bits through putLong, so 0.5 reads back only via getLong
        // then longBitsToDouble; any other unmatched type is stored as its toString().
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Double -> editor.putLong(key, java.lang.Double.doubleToRawLongBits(value))
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    companion object {
        const val SESSIONS_ENABLED = "firebase_sessions_enabled"
        const val SESSION_TIMEOUT = "firebase_sessions_restart_timeout"
        const val SAMPLING_RATE = "firebase_sessions_sampling_rate"
        const val CACHE_DURATION = "firebase_sessions_cache_duration"
        const val CACHE_UPDATED_TIME = "firebase_sessions_cache_updated_time"
    }
}
