/*
 * Keeps the AssetManager given at construction and passes it, with the requested drawSize, to each
 * new Transition1Renderer, which loads its mesh and animation assets from it.
 */
package com.fenriro.sdk.effects.ve.visual.transition

import android.content.res.AssetManager
import android.util.Size

import com.fenriro.sdk.core.effects.EffectRenderer
import com.fenriro.sdk.effects.ve.visual.BaseVisualEffectDrawable

class Transition1Drawable(private val mAssetManager: AssetManager) : BaseVisualEffectDrawable() {
    override fun createEffectRenderer(drawSize: Size): EffectRenderer = Transition1Renderer(mAssetManager, drawSize)
}
