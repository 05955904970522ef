package com.fenriro.sdk.effects.ve.speed

/**
 * Builtin Slow motion effect to change playback speed for a video clip.
 *
 * @constructor Creates SlowMotionEffect with playback speed factor.
 * The speed should be below 1.0.
 * 1.0 means normal playback speed. The lower the number, the slower the playback is.
 *
 * @param speed Playback speed for slow motion effect.
 */
class SlowMotionEffect constructor(
    override val speed: Float = .5f
) : BaseSpeedEffectDrawable() {

    override val type: Int
        get() = 3

    init {
        // The bound is strict: 1.0 throws and the default 0.5 passes. Runs after the base license
        // check.
        require(speed < 1f) {
            "Speed should be < 1.0 for SlowMotionEffect"
        }
    }
}
