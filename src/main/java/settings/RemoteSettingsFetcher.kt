package settings

import java.net.URL

/** Where the session settings of [appId] are fetched from ([baseUrl] is the settings host). */
class RemoteSettingsFetcher(private val baseUrl: String, private val appId: String) {
    fun settingsUrl(): URL = URL(baseUrl.trimEnd('/') + "/spi/v2/platforms/android/gmp/" + appId + "/settings")
}
