package settings

/** Gives the store the fetched session settings are written to. */
class SessionSettingsProvider(private val settingsStore: SettingsStore) {
    fun store(): SettingsStore = settingsStore
}
