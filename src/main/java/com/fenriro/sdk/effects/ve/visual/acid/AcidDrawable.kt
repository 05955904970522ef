/*
 * Answers the base class's createEffectRenderer with a new AcidRender, which cycles the hue and
 * bends the rows, for each draw size.
 */
package com.fenriro.sdk.effects.ve.visual.acid

import android.util.Size
import com.fenriro.sdk.core.effects.EffectRenderer
import com.fenriro.sdk.effects.ve.visual.BaseVisualEffectDrawable

class AcidDrawable : BaseVisualEffectDrawable() {

    override fun createEffectRenderer(drawSize: Size): EffectRenderer = AcidRender(drawSize)
}
