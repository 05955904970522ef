package settings

import kotlinx.coroutines.flow.Flow

/** Follows the app's preferences. */
interface SettingsObserver {
    val preferences: Flow<Any?>
}
