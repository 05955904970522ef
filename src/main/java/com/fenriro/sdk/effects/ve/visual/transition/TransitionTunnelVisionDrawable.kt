/*
 * Hooks the tunnel vision transition into the drawable framework by building its renderer for the
 * requested draw size.
 */
package com.fenriro.sdk.effects.ve.visual.transition

import android.util.Size

import com.fenriro.sdk.core.effects.EffectRenderer
import com.fenriro.sdk.effects.ve.visual.BaseVisualEffectDrawable

class TransitionTunnelVisionDrawable : BaseVisualEffectDrawable() {
    override fun createEffectRenderer(drawSize: Size): EffectRenderer =
        TransitionTunnelVisionRenderer(drawSize)
}
