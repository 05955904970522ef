/*
 * Hands the base drawable a Frames3Render sized to the draw area each time an effect renderer is
 * requested.
 */
package com.fenriro.sdk.effects.ve.visual.frames3

import android.util.Size

import com.fenriro.sdk.core.effects.EffectRenderer
import com.fenriro.sdk.effects.ve.visual.BaseVisualEffectDrawable

class Frames3Drawable : BaseVisualEffectDrawable() {

    override fun createEffectRenderer(drawSize: Size): EffectRenderer {
        return Frames3Render(drawSize)
    }
}
