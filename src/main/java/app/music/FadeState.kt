package app.music

import com.fenriro.sdk.core.effects.FadeEffect

/**
 * The fades and volume of the music track being edited: [fadeEffect] its fade-in and fade-out,
 * [durationMs] the trimmed length the fades must fit in, [volume] from 0 to 1.
 */
data class FadeState(
    val fadeEffect: FadeEffect,
    val durationMs: Long,
    val volume: Float,
)
