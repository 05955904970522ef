package com.fenriro.sdk.effects.ve.equalizer

/**
 * Modulates the pitch at 7 Hz, half depth.
 */
class VibratoEqualizerEffect : BaseEqualizerEffect() {
    override val filterGraph: String
        get() = "vibrato=f=7:d=0.5"
}
