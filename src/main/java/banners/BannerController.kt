package banners

import kotlinx.coroutines.CoroutineScope
import playback.PlaybackState

/** Shows the banner updates it is given, within [CoroutineScope] of the screen. */
interface BannerController {
    fun show(update: Any?, playback: PlaybackState, scope: CoroutineScope)
}
