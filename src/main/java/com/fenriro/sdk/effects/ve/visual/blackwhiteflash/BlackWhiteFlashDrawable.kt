/*
 * Answers the base class's createEffectRenderer with a new BlackWhiteFlashRender, which alternates
 * grey and colour with white flashes, for each draw size.
 */
package com.fenriro.sdk.effects.ve.visual.blackwhiteflash

import android.util.Size
import com.fenriro.sdk.core.effects.EffectRenderer
import com.fenriro.sdk.effects.ve.visual.BaseVisualEffectDrawable

class BlackWhiteFlashDrawable : BaseVisualEffectDrawable() {

    override fun createEffectRenderer(drawSize: Size): EffectRenderer = BlackWhiteFlashRender(drawSize)
}
