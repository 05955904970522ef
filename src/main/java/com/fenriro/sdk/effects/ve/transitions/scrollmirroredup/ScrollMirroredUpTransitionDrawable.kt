/*
 * Transition drawable that, for a given draw size, builds the upward mirrored-scroll renderer and
 * hands it the duration held by BaseTransitionEffectDrawable; toString reports that same duration.
 */
package com.fenriro.sdk.effects.ve.transitions.scrollmirroredup

import android.util.Size

import com.fenriro.sdk.core.effects.EffectRenderer
import com.fenriro.sdk.effects.ve.transitions.BaseTransitionEffectDrawable

class ScrollMirroredUpTransitionDrawable(
    duration: Float
) : BaseTransitionEffectDrawable(duration) {

    override fun createEffectRenderer(drawSize: Size): EffectRenderer =
        ScrollMirroredUpTransitionRenderer(drawSize, durationSec)

    override fun toString(): String = "ScrollMirroredUpTransitionDrawable(${durationSec} ms)"
}
