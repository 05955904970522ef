package com.fenriro.sdk.core.effects

/** An effect changing the playback speed (speed is the rate, 1 is normal). */
interface SpeedEffectDrawable : EffectDrawable {
    val speed: Float
}
