package effects

import com.fenriro.sdk.ve.media.AudioFilterSegment

/** Groups audio filters by the track they apply to, keeping their order. */
object EffectGrouping {
    @JvmStatic
    fun groupByTrack(effects: List<AudioFilterSegment>): Map<Any, List<AudioFilterSegment>> = effects.groupBy { it.trackId }
}
