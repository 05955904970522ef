package com.fenriro.sdk.core.effects

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @param fadeInDurationMs in milliseconds. [0 - trackDuration].
 * When 0 - fade-in is off.
 * The sum of [fadeInDurationMs] and [fadeOutDurationMs] should be less or equal than [trackDuration].
 * @param fadeOutDurationMs in milliseconds. [0 - trackDuration].
 * When 0 - fade-out is off.
 * The sum of [fadeInDurationMs] and [fadeOutDurationMs] should be less or equal than [trackDuration]
 */
@Parcelize
data class FadeEffect(
    val fadeInDurationMs: Long,
    val fadeOutDurationMs: Long
) : Parcelable {

    companion object {
        /**
         * Both durations are zero, so both fades are off and isEmpty() returns true.
         */
        val EMPTY = FadeEffect(0, 0)
    }
}
