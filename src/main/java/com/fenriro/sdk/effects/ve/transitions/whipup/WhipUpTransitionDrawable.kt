/*
 * Drawable for the vertical whip transition: it holds the duration and builds a
 * WhipUpTransitionRenderer for the given draw size.
 */
package com.fenriro.sdk.effects.ve.transitions.whipup

import android.util.Size
import com.fenriro.sdk.core.effects.EffectRenderer
import com.fenriro.sdk.effects.ve.transitions.BaseTransitionEffectDrawable

class WhipUpTransitionDrawable(duration: Float) : BaseTransitionEffectDrawable(duration) {
    override fun createEffectRenderer(drawSize: Size): EffectRenderer = WhipUpTransitionRenderer(drawSize, durationSec)

    override fun toString() = "WhipUpTransitionDrawable(${durationSec} ms)"
}
