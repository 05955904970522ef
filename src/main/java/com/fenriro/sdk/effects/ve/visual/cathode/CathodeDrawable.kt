/*
 * Answers the base class's createEffectRenderer with a new CathodeRender, a curved scanline
 * screen, built for the given draw size.
 */
package com.fenriro.sdk.effects.ve.visual.cathode

import android.util.Size
import com.fenriro.sdk.core.effects.EffectRenderer
import com.fenriro.sdk.effects.ve.visual.BaseVisualEffectDrawable

class CathodeDrawable : BaseVisualEffectDrawable() {

    override fun createEffectRenderer(drawSize: Size): EffectRenderer = CathodeRender(drawSize)
}
