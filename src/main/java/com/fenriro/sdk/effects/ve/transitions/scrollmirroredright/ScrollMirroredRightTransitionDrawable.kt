/*
 * Transition drawable that, for a given draw size, builds the rightward mirrored-scroll renderer
 * and hands it the duration held by BaseTransitionEffectDrawable; toString reports that same
 * duration.
 */
package com.fenriro.sdk.effects.ve.transitions.scrollmirroredright

import android.util.Size

import com.fenriro.sdk.core.effects.EffectRenderer
import com.fenriro.sdk.effects.ve.transitions.BaseTransitionEffectDrawable

class ScrollMirroredRightTransitionDrawable(
    duration: Float
) : BaseTransitionEffectDrawable(duration) {

    override fun createEffectRenderer(drawSize: Size): EffectRenderer =
        ScrollMirroredRightTransitionRenderer(drawSize, durationSec)

    override fun toString(): String = "ScrollMirroredRightTransitionDrawable(${durationSec} ms)"
}
