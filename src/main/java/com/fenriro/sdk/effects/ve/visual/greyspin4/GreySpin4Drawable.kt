/*
 * Answers the base class's createEffectRenderer with a new GreySpin4Render, four spinning grey
 * copies, built for the given draw size.
 */
package com.fenriro.sdk.effects.ve.visual.greyspin4

import android.util.Size
import com.fenriro.sdk.core.effects.EffectRenderer
import com.fenriro.sdk.effects.ve.visual.BaseVisualEffectDrawable

class GreySpin4Drawable : BaseVisualEffectDrawable() {

    override fun createEffectRenderer(drawSize: Size): EffectRenderer = GreySpin4Render(drawSize)
}
