/*
 * Builds a ScrollUpTransitionRenderer for the given draw size with the base class's durationSec,
 * so the drawable's duration sets the renderer's timing.
 */
package com.fenriro.sdk.effects.ve.transitions.scrollup

import android.util.Size
import com.fenriro.sdk.core.effects.EffectRenderer
import com.fenriro.sdk.effects.ve.transitions.BaseTransitionEffectDrawable

class ScrollUpTransitionDrawable(duration: Float) : BaseTransitionEffectDrawable(duration) {
    override fun createEffectRenderer(drawSize: Size): EffectRenderer =
        ScrollUpTransitionRenderer(drawSize, durationSec)

    override fun toString(): String = "ScrollUpTransitionDrawable($durationSec ms)"
}
