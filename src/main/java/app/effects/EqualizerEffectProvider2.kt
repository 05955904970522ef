package app.effects

import com.fenriro.sdk.core.effects.EffectProvider

/**
 * Provider of a music effect listed in the effect picker (equalizer presets, speed effects): its
 * effect class, name, icon and colour resources and id, and a new effect instance on demand.
 */
interface EqualizerEffectProvider2 : EffectProvider {
    val clazz: Class<*>
    val nameRes: Int
    val iconRes: Int
    val colorRes: Int
}
