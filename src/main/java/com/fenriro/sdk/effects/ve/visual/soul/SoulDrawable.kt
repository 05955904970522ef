/*
 * Pairs this visual effect with SoulRender: each createEffectRenderer call builds a new one for
 * the draw size.
 */
package com.fenriro.sdk.effects.ve.visual.soul

import android.util.Size
import com.fenriro.sdk.core.effects.EffectRenderer
import com.fenriro.sdk.effects.ve.visual.BaseVisualEffectDrawable

class SoulDrawable : BaseVisualEffectDrawable() {

    override fun createEffectRenderer(drawSize: Size): EffectRenderer = SoulRender(drawSize)
}
