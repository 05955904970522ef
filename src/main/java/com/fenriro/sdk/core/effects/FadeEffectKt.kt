package com.fenriro.sdk.core.effects

import kotlin.math.roundToLong

val FadeEffect.hasFadeIn: Boolean
    inline get() = fadeInDurationMs > 0L

val FadeEffect.hasFadeOut: Boolean
    inline get() = fadeOutDurationMs > 0L

fun FadeEffect.isEmpty(): Boolean = fadeInDurationMs == 0L && fadeOutDurationMs == 0L

/**
 * Check if the track duration is less than the sum of [FadeEffect.fadeInDurationMs] and [FadeEffect.fadeOutDurationMs],
 * then recalculate them proportionally to try to fit [trackDuration].
 */
fun FadeEffect.recalculated(trackDuration: Long): FadeEffect {
    return when {
        isEmpty() -> copy()

        // The sum fits, but each fade is still capped at half the track. For example, 700 + 100 on
        // 1000 ms becomes 500 + 100.
        fadeInDurationMs + fadeOutDurationMs < trackDuration -> copy(
            fadeInDurationMs = fadeInDurationMs.coerceIn(0L, trackDuration / 2),
            fadeOutDurationMs = fadeOutDurationMs.coerceIn(0L, trackDuration / 2)
        )

        fadeInDurationMs == fadeOutDurationMs -> {
            // Odd lengths split unevenly. For example, 1001 ms gives 501 in and 500 out, so the
            // sum equals the track exactly.
            val halfDuration = (trackDuration / 2f).roundToLong()
            FadeEffect(
                // Duration should exactly fit. Adjust [fadeOutDurationMs] if needed to fit [trackDuration]
                fadeInDurationMs = halfDuration,
                fadeOutDurationMs = trackDuration - halfDuration,
            )
        }

        else -> { // Keep ratio
            // Scale both fades to the track, then cap each at half. For example, 3000 + 1000 on
            // 2000 ms gives 1000 + 500, so the sum can end up below the track.
            val ratio: Double = trackDuration.toDouble() / (fadeInDurationMs + fadeOutDurationMs)
            val adjustedFadeIn = (fadeInDurationMs * ratio).roundToLong()
            FadeEffect(
                fadeInDurationMs = adjustedFadeIn.coerceIn(0L, trackDuration / 2),
                fadeOutDurationMs = (fadeOutDurationMs * ratio).roundToLong().coerceIn(
                    0L, trackDuration / 2
                ),
            )
        }
    }
}
