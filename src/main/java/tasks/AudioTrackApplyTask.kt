package tasks

import ai.clipping.PrireNixManager
import app.prirenix.PrireNixTheme
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import media.AudioTrack

/**
 * Applies a track picked in the music browser. Kind 5 (AI clipping): the track becomes the music
 * of [theme], cut to the theme's music window, and the theme is applied again with it.
 */
class AudioTrackApplyTask(
    private val manager: PrireNixManager,
    private val track: AudioTrack,
    private val theme: PrireNixTheme,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val musicEffect = manager.createThemeMusicEffect(theme, track.uri)
        manager.updateThemeState(theme, musicEffect, null, false)
    }
}
