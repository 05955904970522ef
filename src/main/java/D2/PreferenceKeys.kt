package D2

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey

/** The preferences key of a time in milliseconds stored under [name]. */
fun g_2(name: String): Preferences.Key<Long> = longPreferencesKey(name)
