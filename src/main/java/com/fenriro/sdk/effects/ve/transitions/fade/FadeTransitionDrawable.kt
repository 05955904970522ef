/*
 * Binds the fade transition to the shared transition base, which holds the duration passed on to
 * the renderer.
 */
package com.fenriro.sdk.effects.ve.transitions.fade

import android.util.Size
import com.fenriro.sdk.core.effects.EffectRenderer
import com.fenriro.sdk.effects.ve.transitions.BaseTransitionEffectDrawable

class FadeTransitionDrawable(duration: Float) : BaseTransitionEffectDrawable(duration) {

    /**
     * Each call builds a new renderer sized to drawSize.
     */
    override fun createEffectRenderer(drawSize: Size): EffectRenderer =
        FadeTransitionRenderer(drawSize, durationSec)

    override fun toString(): String {
        return "FadeTransitionDrawable(${durationSec} ms)"
    }
}
