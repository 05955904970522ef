package com.fenriro.sdk.effects.ve.equalizer

/**
 * Adds an echo: 60 ms delay, decay 0.4.
 */
class EchoEqualizerEffect : BaseEqualizerEffect() {
    override val filterGraph: String
        get() = "aecho=0.8:0.88:60:0.4"
}
