/*
 * Binds the infinity-minus transition to the shared transition base, which holds the duration
 * forwarded to the renderer.
 */
package com.fenriro.sdk.effects.ve.transitions.infinityminus

import android.util.Size
import com.fenriro.sdk.core.effects.EffectRenderer
import com.fenriro.sdk.effects.ve.transitions.BaseTransitionEffectDrawable

class InfinityMinusTransitionDrawable(duration: Float) :
    BaseTransitionEffectDrawable(duration) {

    /**
     * Returns a newly built renderer for the given draw size each time it is called.
     */
    override fun createEffectRenderer(drawSize: Size): EffectRenderer =
        InfinityMinusTransitionRenderer(drawSize, durationSec)

    override fun toString(): String {
        return "InfinityMinusTransitionDrawable(${durationSec} ms)"
    }
}
