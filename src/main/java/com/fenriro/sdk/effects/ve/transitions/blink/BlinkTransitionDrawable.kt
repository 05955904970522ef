/*
 * Binds the blink transition to the shared transition base, which holds the duration that this
 * class hands to its renderer.
 */
package com.fenriro.sdk.effects.ve.transitions.blink

import android.util.Size
import com.fenriro.sdk.core.effects.EffectRenderer
import com.fenriro.sdk.effects.ve.transitions.BaseTransitionEffectDrawable

class BlinkTransitionDrawable(duration: Float) :
    BaseTransitionEffectDrawable(duration) {

    /**
     * Builds a new renderer for the given draw size on each call.
     */
    override fun createEffectRenderer(drawSize: Size): EffectRenderer =
        BlinkTransitionRenderer(drawSize, durationSec)

    override fun toString(): String {
        return "BlinkTransitionDrawable(${durationSec} ms)"
    }
}
