/*
 * Supplies the base drawable with a FilmRender, the zooming, column-scrolling filmstrip view, for
 * the draw size.
 */
package com.fenriro.sdk.effects.ve.visual.film

import android.util.Size
import com.fenriro.sdk.core.effects.EffectRenderer
import com.fenriro.sdk.effects.ve.visual.BaseVisualEffectDrawable

class FilmDrawable : BaseVisualEffectDrawable() {

    override fun createEffectRenderer(drawSize: Size): EffectRenderer =
        FilmRender(drawSize = drawSize)

}
