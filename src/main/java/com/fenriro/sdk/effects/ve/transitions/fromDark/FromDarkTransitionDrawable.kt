/*
 * Binds the from-dark transition to the shared transition base, which holds the duration given to
 * the renderer.
 */
package com.fenriro.sdk.effects.ve.transitions.fromDark

import android.util.Size
import com.fenriro.sdk.core.effects.EffectRenderer
import com.fenriro.sdk.effects.ve.transitions.BaseTransitionEffectDrawable

class FromDarkTransitionDrawable(duration: Float) :
    BaseTransitionEffectDrawable(duration) {

    /**
     * A new renderer is built for the given size on each call.
     */
    override fun createEffectRenderer(drawSize: Size): EffectRenderer =
        FromDarkTransitionRenderer(drawSize, durationSec)

    override fun toString(): String {
        return "FromDarkTransitionDrawable(${durationSec} ms)"
    }
}
