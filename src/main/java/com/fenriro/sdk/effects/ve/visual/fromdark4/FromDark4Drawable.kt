/*
 * Hands the base drawable a FromDark4Render sized to the draw area each time an effect renderer is
 * requested.
 */
package com.fenriro.sdk.effects.ve.visual.fromdark4

import android.util.Size

import com.fenriro.sdk.core.effects.EffectRenderer
import com.fenriro.sdk.effects.ve.visual.BaseVisualEffectDrawable

class FromDark4Drawable : BaseVisualEffectDrawable() {

    override fun createEffectRenderer(drawSize: Size): EffectRenderer {
        return FromDark4Render(drawSize)
    }
}
