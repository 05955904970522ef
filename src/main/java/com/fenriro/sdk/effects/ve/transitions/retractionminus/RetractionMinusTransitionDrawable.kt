/*
 * Hooks the retraction transition without direction flip into BaseTransitionEffectDrawable:
 * createEffectRenderer builds a RetractionMinusTransitionRenderer for the given draw size with the
 * base's durationSec.
 */
package com.fenriro.sdk.effects.ve.transitions.retractionminus

import android.util.Size
import com.fenriro.sdk.core.effects.EffectRenderer
import com.fenriro.sdk.effects.ve.transitions.BaseTransitionEffectDrawable

class RetractionMinusTransitionDrawable(
    duration: Float
) : BaseTransitionEffectDrawable(duration) {

    override fun createEffectRenderer(drawSize: Size): EffectRenderer {
        return RetractionMinusTransitionRenderer(drawSize, durationSec)
    }

    override fun toString(): String {
        return "RetractionMinusTransitionDrawable($durationSec ms)"
    }
}
