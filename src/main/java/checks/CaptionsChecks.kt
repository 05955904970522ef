package checks

import effects.timed.SpeedTimedEffect

/** Whether the effects keep captions from being made: a speed change moves the audio off the timeline. */
object CaptionsChecks {
    @JvmStatic
    fun hasBlockingEffects(effects: List<*>): Boolean = effects.any { it is SpeedTimedEffect }
}
