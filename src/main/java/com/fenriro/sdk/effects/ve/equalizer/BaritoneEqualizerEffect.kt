package com.fenriro.sdk.effects.ve.equalizer

/**
 * Lowers the voice a little (pitch x0.8), keeping the tempo.
 */
class BaritoneEqualizerEffect : BaseEqualizerEffect() {
    override val filterGraph: String
        get() = "rubberband=pitch=0.8"
}
