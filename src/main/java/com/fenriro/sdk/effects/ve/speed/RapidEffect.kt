package com.fenriro.sdk.effects.ve.speed

/**
 * Builtin Rapid effect to change playback speed for a video clip.
 *
 * @constructor Creates RapidEffect with playback speed.
 * The speed range is from 1.0 to Float.MAX_VALUE.
 * 1.0 means normal playback speed. The greater the number, the faster the playback is.
 *
 * @param speed Playback speed for rapid effect.
 */
class RapidEffect constructor(
    override val speed: Float = 2f
) : BaseSpeedEffectDrawable() {

    override val type: Int
        get() = 3

    init {
        // Runs after the base license check. The bound is inclusive: 1.0 passes and 0.9 throws.
        require(speed >= 1f) {
            "Speed should be >= 1.0 for RapidEffect"
        }
    }
}
