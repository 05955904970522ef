package com.fenriro.sdk.effects.ve.equalizer

/**
 * Lowers the voice a lot (pitch x0.6), keeping the tempo.
 */
class GiantEqualizerEffect : BaseEqualizerEffect() {
    override val filterGraph: String
        get() = "rubberband=pitch=0.6"
}
