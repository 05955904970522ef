/*
 * Supplies the base drawable with an ElectricalDiagramRender, the 3x3 grey grid in which one tile
 * lights up in colour.
 */
package com.fenriro.sdk.effects.ve.visual.electricaldiagram

import android.util.Size
import com.fenriro.sdk.core.effects.EffectRenderer
import com.fenriro.sdk.effects.ve.visual.BaseVisualEffectDrawable

class ElectricalDiagramDrawable : BaseVisualEffectDrawable() {

    override fun createEffectRenderer(drawSize: Size): EffectRenderer =
        ElectricalDiagramRender(drawSize)

}
