/*
 * Supplies the base drawable with a FirefliesRender, which overlays glowing, zooming firefly dots
 * on the frame.
 */
package com.fenriro.sdk.effects.ve.visual.fireflies

import android.util.Size
import com.fenriro.sdk.core.effects.EffectRenderer
import com.fenriro.sdk.effects.ve.visual.BaseVisualEffectDrawable

class FirefliesDrawable : BaseVisualEffectDrawable() {

    override fun createEffectRenderer(drawSize: Size): EffectRenderer =
        FirefliesRender(drawSize)

}
