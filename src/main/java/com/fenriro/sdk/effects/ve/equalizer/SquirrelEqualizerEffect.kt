package com.fenriro.sdk.effects.ve.equalizer

/**
 * Raises the voice an octave (pitch x2), keeping the tempo.
 */
class SquirrelEqualizerEffect : BaseEqualizerEffect() {
    override val filterGraph: String
        get() = "rubberband=pitch=2.0"
}
