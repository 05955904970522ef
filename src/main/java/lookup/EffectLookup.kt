package lookup

import com.google.android.gms.internal.mlkit_vision_face_bundled.d5_2
import effects.CaptionEffect

/** Finds the caption effect shown at a timeline position (ms), or null when none covers it. */
object EffectLookup {
    @JvmStatic
    fun findAt(positionMs: Int, effects: List<*>): CaptionEffect? = effects.firstOrNull {
        d5_2.c(it) && positionMs >= (it as CaptionEffect).startOnTimelineMs &&
            positionMs <= it.startOnTimelineMs + it.effectDurationMs
    } as CaptionEffect?
}
