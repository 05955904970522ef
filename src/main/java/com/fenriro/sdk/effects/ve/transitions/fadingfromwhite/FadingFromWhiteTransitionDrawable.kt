/*
 * Binds the fade-from-white transition to the shared transition base, which holds the duration
 * handed on to the renderer.
 */
package com.fenriro.sdk.effects.ve.transitions.fadingfromwhite

import android.util.Size
import com.fenriro.sdk.core.effects.EffectRenderer
import com.fenriro.sdk.effects.ve.transitions.BaseTransitionEffectDrawable

class FadingFromWhiteTransitionDrawable(duration: Float) :
    BaseTransitionEffectDrawable(duration) {

    /**
     * Builds a new renderer for the given draw size on every call.
     */
    override fun createEffectRenderer(drawSize: Size): EffectRenderer =
        FadingFromWhiteTransitionRenderer(drawSize, durationSec)

    override fun toString(): String {
        return "FadingFromWhiteTransitionDrawable(${durationSec} ms)"
    }
}
