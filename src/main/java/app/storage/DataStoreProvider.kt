package app.storage

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

private val Context.tracksStore: DataStore<Preferences> by preferencesDataStore(name = "tallarel_tracks")

/** The preferences store the AI music track jobs keep their request times in, one per app. */
object DataStoreProvider {
    @JvmStatic
    fun get(context: Context): DataStore<Preferences> = context.applicationContext.tracksStore
}
