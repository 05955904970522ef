/*
 * Supplies the base drawable with a RandomMonochromeRender built for whatever draw size it is
 * given.
 */
package com.fenriro.sdk.effects.ve.visual.randommonochrome

import android.util.Size
import com.fenriro.sdk.core.effects.EffectRenderer
import com.fenriro.sdk.effects.ve.visual.BaseVisualEffectDrawable

class RandomMonochromeDrawable : BaseVisualEffectDrawable() {
    override fun createEffectRenderer(drawSize: Size): EffectRenderer = RandomMonochromeRender(drawSize)
}
