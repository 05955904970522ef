package com.fenriro.sdk.effects.ve.equalizer

/**
 * Robot voice: keeps each frequency's magnitude and drops its phase.
 */
class RobotEqualizerEffect : BaseEqualizerEffect() {
    override val filterGraph: String
        get() = "afftfilt=real='hypot(re,im)*sin(0)':imag='hypot(re,im)*cos(0)':win_size=512:overlap=0.75"
}
