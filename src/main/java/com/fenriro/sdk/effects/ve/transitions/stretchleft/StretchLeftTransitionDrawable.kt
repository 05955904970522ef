/*
 * Supplies the stretch-left transition: for each requested draw size it builds a new
 * StretchLeftTransitionRenderer and passes the base class's durationSec as the shader's effect
 * duration.
 */
package com.fenriro.sdk.effects.ve.transitions.stretchleft

import android.util.Size
import com.fenriro.sdk.core.effects.EffectRenderer
import com.fenriro.sdk.effects.ve.transitions.BaseTransitionEffectDrawable

class StretchLeftTransitionDrawable(
    duration: Float
) : BaseTransitionEffectDrawable(
    duration
) {

    /**
     * The renderer is tied to drawSize, so a different size needs another call.
     */
    override fun createEffectRenderer(drawSize: Size): EffectRenderer {
        return StretchLeftTransitionRenderer(
            drawSize = drawSize,
            effectDuration = durationSec
        )
    }

    override fun toString(): String {
        return "StretchLeftTransitionDrawable($durationSec ms)"
    }
}
