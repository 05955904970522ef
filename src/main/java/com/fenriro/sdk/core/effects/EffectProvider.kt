package com.fenriro.sdk.core.effects

/** Makes a new instance of an effect on demand; id names the effect. */
interface EffectProvider {
    val id: String

    fun provide(): Any?
}
