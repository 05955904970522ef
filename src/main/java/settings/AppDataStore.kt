package settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/** The app's settings, a preferences DataStore kept for the application (one per process). */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")
