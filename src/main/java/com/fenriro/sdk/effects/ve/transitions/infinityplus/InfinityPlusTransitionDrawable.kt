/*
 * Hooks the infinity zoom transition into BaseTransitionEffectDrawable: createEffectRenderer
 * builds an InfinityPlusTransitionRenderer for the requested draw size and hands it the base
 * class's durationSec.
 */
package com.fenriro.sdk.effects.ve.transitions.infinityplus

import android.util.Size
import com.fenriro.sdk.core.effects.EffectRenderer
import com.fenriro.sdk.effects.ve.transitions.BaseTransitionEffectDrawable

class InfinityPlusTransitionDrawable(duration: Float) :
    BaseTransitionEffectDrawable(duration) {

    override fun createEffectRenderer(drawSize: Size): EffectRenderer {
        return InfinityPlusTransitionRenderer(drawSize, durationSec)
    }

    override fun toString(): String {
        return "InfinityPlusTransitionDrawable($durationSec ms)"
    }
}
