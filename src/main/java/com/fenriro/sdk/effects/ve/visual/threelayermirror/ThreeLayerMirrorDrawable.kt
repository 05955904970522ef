/*
 * Overrides createEffectRenderer so each call builds a new ThreeLayerMirrorRender for the given
 * drawSize and holds no other state.
 */
package com.fenriro.sdk.effects.ve.visual.threelayermirror

import android.util.Size

import com.fenriro.sdk.core.effects.EffectRenderer
import com.fenriro.sdk.effects.ve.visual.BaseVisualEffectDrawable

class ThreeLayerMirrorDrawable : BaseVisualEffectDrawable() {

    override fun createEffectRenderer(drawSize: Size): EffectRenderer = ThreeLayerMirrorRender(drawSize)

}
