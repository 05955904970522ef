package com.fenriro.sdk.core.effects

/** Makes a new instance of an effect on demand. */
interface EffectProvider {
    fun provide(): Any?
}
