package soundtrack

import ai.clipping.AdjustTrack
import ai.clipping.PrireNixManager
import app.audio.AudioDataLoader
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/**
 * A coroutine block of the AI-clipping screen, launched on IO. Kind 3 (the trim panel's track cut
 * view reports how many wave blocks it shows): the music effect's sound is decoded and resampled to
 * that many levels, which replace the sound wave of the adjust-track data the panel draws; the start
 * position is kept. Without open adjust data nothing is published; a sound that cannot be read gives
 * an empty wave. The callers pass no continuation.
 */
class SoundWaveRequest(
    private val manager: PrireNixManager,
    private val effect: EditorMusicEffect,
    private val blocks: Int,
    private val continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val soundData = AudioDataLoader(manager.context).load(effect.sourceUri)
        val levels = soundData?.resample(blocks.toFloat(), effect.sourceDurationMs, effect.sourceDurationMs, 0L)
        val soundWave = levels?.take(blocks) ?: emptyList<Any?>()
        manager.musicEffectFlow.update { track -> track?.let { AdjustTrack.copy(it, 0L, soundWave, 4) } }
    }
}
