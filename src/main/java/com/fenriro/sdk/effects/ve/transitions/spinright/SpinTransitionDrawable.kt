/*
 * Creates a SpinRenderer sized to the draw area, handing it the durationSec held by the base class
 * as its transition length.
 */
package com.fenriro.sdk.effects.ve.transitions.spinright

import android.util.Size
import com.fenriro.sdk.core.effects.EffectRenderer
import com.fenriro.sdk.effects.ve.transitions.BaseTransitionEffectDrawable

class SpinTransitionDrawable(duration: Float) : BaseTransitionEffectDrawable(duration) {
    override fun createEffectRenderer(drawSize: Size): EffectRenderer =
        SpinRenderer(drawSize, durationSec)

    override fun toString(): String = "SpinTransitionDrawable($durationSec ms)"
}
