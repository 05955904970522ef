package app.storage

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/** An edit of the track store: puts [timeMs] under [key]. */
class TrackCacheRequest(
    private val key: Preferences.Key<Long>,
    private val timeMs: Long
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[key] = timeMs
    }
}
