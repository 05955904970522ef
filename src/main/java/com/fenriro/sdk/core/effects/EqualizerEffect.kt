package com.fenriro.sdk.core.effects

/** An audio equalizer preset for music tracks, as an audio filter graph description. */
interface EqualizerEffect {
    val filterGraph: String
}
