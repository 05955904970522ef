package com.google.android.gms.internal.mlkit_vision_face_bundled

import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect
import effects.timed.SpeedTimedEffect
import java.util.Stack

/** Music effect helpers: the title shown for a track, and fitting a track to the timeline. */
object MusicEffects {

    /** "Artist - Title", or the title alone when the artist is unknown. */
    @JvmStatic
    fun b(effect: EditorMusicEffect): String {
        val artist = effect.sourceArtist
        return if (artist.isNullOrBlank()) effect.sourceTitle else "$artist - ${effect.sourceTitle}"
    }

    /** The effect cut so that it ends no later than the timeline (timelineDurationMs). */
    @JvmStatic
    fun c(effect: EditorMusicEffect, timelineDurationMs: Long): EditorMusicEffect {
        val room = (timelineDurationMs - effect.startOnTimelineMs).coerceAtLeast(0L)
        return if (effect.effectDurationMs <= room) effect else effect.copy(effectDurationMs = room)
    }

    /** The effect with volume. */
    @JvmStatic
    fun c(effect: EditorMusicEffect, volume: Float): EditorMusicEffect = effect.copy(volume = volume)

    /**
     * The effect's timeline length recomputed from its normal-speed length under the speed effects
     * of speedStack: each part of the track under a speed effect lasts its length divided by that
     * speed (the later effect on the stack wins where they overlap); other parts keep their length.
     */
    @JvmStatic
    fun c(effect: EditorMusicEffect, speedStack: Stack<*>): EditorMusicEffect {
        val start = effect.startOnTimelineMs
        val end = start + effect.normalSpeedEffectDurationMs
        val speeds = speedStack.filterIsInstance<SpeedTimedEffect>()
        val cuts = sortedSetOf(start, end)
        for (speed in speeds) {
            val from = speed.startOnTimelineMs
            val to = from + speed.effectDurationMs
            if (from in start..end) cuts.add(from)
            if (to in start..end) cuts.add(to)
        }
        var duration = 0.0
        val points = cuts.toList()
        for (i in 0 until points.size - 1) {
            val from = points[i]
            val to = points[i + 1]
            val covering = speeds.lastOrNull { from >= it.startOnTimelineMs && to <= it.startOnTimelineMs + it.effectDurationMs }
            val speed = covering?.speed2?.takeIf { it > 0f } ?: 1f
            duration += (to - from) / speed.toDouble()
        }
        return effect.copy(effectDurationMs = Math.round(duration))
    }
}
