package com.fenriro.sdk.core.effects

import android.util.Size

/**
 * An effect drawn over the video frames: renderers are made per output size and shared by effects
 * with the same cacheKey; renderParamsProvider gives the per-frame parameters.
 */
interface VisualEffectDrawable : EffectDrawable {
    val cacheKey: String

    val renderParamsProvider: RenderParamsProvider

    fun createEffectRenderer(size: Size): EffectRenderer
}
