package com.fenriro.sdk.effects.ve.equalizer

/**
 * Raises the voice (pitch x1.5), keeping the tempo.
 */
class ElfEqualizerEffect : BaseEqualizerEffect() {
    override val filterGraph: String
        get() = "rubberband=pitch=1.5"
}
