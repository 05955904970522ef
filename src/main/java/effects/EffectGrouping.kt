package effects

import com.fenriro.sdk.ve.media.s_2

/** Groups audio filters by the track they apply to, keeping their order. */
object EffectGrouping {
    @JvmStatic
    fun groupByTrack(effects: List<s_2>): Map<Any, List<s_2>> = effects.groupBy { it.trackId }
}
