/*
 * Hooks the retraction transition with direction flip into BaseTransitionEffectDrawable:
 * createEffectRenderer builds a RetractionPlusTransitionRenderer for the given draw size with the
 * base's durationSec.
 */
package com.fenriro.sdk.effects.ve.transitions.retractionplus

import android.util.Size
import com.fenriro.sdk.core.effects.EffectRenderer
import com.fenriro.sdk.effects.ve.transitions.BaseTransitionEffectDrawable

class RetractionPlusTransitionDrawable(
    duration: Float
) : BaseTransitionEffectDrawable(duration) {

    override fun createEffectRenderer(drawSize: Size): EffectRenderer {
        return RetractionPlusTransitionRenderer(drawSize, durationSec)
    }

    override fun toString(): String {
        return "RetractionPlusTransitionDrawable($durationSec ms)"
    }
}
