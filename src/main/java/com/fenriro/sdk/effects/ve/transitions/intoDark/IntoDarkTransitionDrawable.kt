/*
 * Hooks the fade-to-black transition into BaseTransitionEffectDrawable: createEffectRenderer
 * builds an IntoDarkTransitionRenderer for the given draw size, passing the base's durationSec.
 */
package com.fenriro.sdk.effects.ve.transitions.intoDark

import android.util.Size
import com.fenriro.sdk.core.effects.EffectRenderer
import com.fenriro.sdk.effects.ve.transitions.BaseTransitionEffectDrawable

class IntoDarkTransitionDrawable(duration: Float) : BaseTransitionEffectDrawable(duration) {

    override fun createEffectRenderer(drawSize: Size): EffectRenderer {
        return IntoDarkTransitionRenderer(drawSize, durationSec)
    }

    override fun toString(): String {
        return "IntoDarkTransitionDrawable($durationSec ms)"
    }
}
