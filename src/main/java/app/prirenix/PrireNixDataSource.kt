/*
 * Keeps the downloader, an optional coroutine job, and the autocut and tracks directory paths
 * under the app's files directory. checkLicense always logs a warning and returns false.
 */
package app.prirenix

import android.content.Context
import android.util.Log
import app.common.view.AppUtils
import autocut.InternetAvailabilityChecker
import kotlinx.coroutines.Job as G_2

class PrireNixDataSource(
    context: Context,
    val downloader: PrireNixDownloader,
    advancedAudioVolumeCallback: EffectsCatalog,
    checker: InternetAvailabilityChecker,
) {

    var scope: G_2? = null

    val autocutDir = context.filesDir.toString() + "/autocut"
    val tracksDir = AppUtils.concat(autocutDir, "/tracks")

    suspend fun checkLicense(): Boolean {
        Log.w(
            "PrireNixDataSource",
            "!!! THE LICENSE DOES NOT SUPPORT AI CLIPPING WITH SELECTED AUDIO PROVIDER !!!",
            null
        )
        return false
    }
}
