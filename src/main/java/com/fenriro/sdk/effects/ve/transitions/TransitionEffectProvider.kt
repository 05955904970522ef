package com.fenriro.sdk.effects.ve.transitions

import com.fenriro.sdk.core.effects.EffectProvider

/** A transition between clips offered in the editor: its class, picker images, title and id. */
interface TransitionEffectProvider : EffectProvider {
    val clazz: Class<*>
    val thumbRes: Int
    val iconRes: Int
    val titleRes: Int
}
