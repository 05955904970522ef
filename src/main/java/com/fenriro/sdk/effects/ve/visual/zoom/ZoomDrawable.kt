/*
 * Supplies the stepped zoom-in and zoom-out effect by building a ZoomRenderer for the drawing size
 * passed in.
 */
package com.fenriro.sdk.effects.ve.visual.zoom

import android.util.Size
import com.fenriro.sdk.core.effects.EffectRenderer
import com.fenriro.sdk.effects.ve.visual.BaseVisualEffectDrawable

class ZoomDrawable : BaseVisualEffectDrawable() {
    override fun createEffectRenderer(drawSize: Size): EffectRenderer {
        return ZoomRenderer(drawSize)
    }
}
