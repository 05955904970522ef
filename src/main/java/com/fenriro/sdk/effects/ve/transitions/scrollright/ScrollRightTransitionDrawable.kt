/*
 * Builds a ScrollRightTransitionRenderer for the given draw size, passing it the durationSec the
 * base class keeps, so the drawable's duration decides the renderer's timing.
 */
package com.fenriro.sdk.effects.ve.transitions.scrollright

import android.util.Size
import com.fenriro.sdk.core.effects.EffectRenderer
import com.fenriro.sdk.effects.ve.transitions.BaseTransitionEffectDrawable

class ScrollRightTransitionDrawable(duration: Float) : BaseTransitionEffectDrawable(duration) {
    override fun createEffectRenderer(drawSize: Size): EffectRenderer =
        ScrollRightTransitionRenderer(drawSize, durationSec)

    override fun toString(): String = "ScrollRightTransitionDrawable($durationSec ms)"
}
