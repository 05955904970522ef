/*
 * Builds a Stretching2TransitionRenderer for the given draw size with the base class's
 * durationSec, which becomes the shader's effectDuration.
 */
package com.fenriro.sdk.effects.ve.transitions.stretching2

import android.util.Size
import com.fenriro.sdk.core.effects.EffectRenderer
import com.fenriro.sdk.effects.ve.transitions.BaseTransitionEffectDrawable

class Stretching2TransitionDrawable(duration: Float) : BaseTransitionEffectDrawable(duration) {
    override fun createEffectRenderer(drawSize: Size): EffectRenderer =
        Stretching2TransitionRenderer(drawSize, durationSec)

    override fun toString(): String = "Stretching2TransitionDrawable($durationSec ms)"
}
