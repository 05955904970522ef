package effects

import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect

/** Fits a new music effect to the timeline's settings before it is added. */
object MusicEffectAdjuster {
    /**
     * The effect as it is: its start, length and track were already fitted to the timeline by
     * the caller, and [settings] hold nothing more that a voice effect takes.
     */
    @JvmStatic
    fun adjust(effect: EditorMusicEffect, settings: Any?): EditorMusicEffect = effect
}
