/*
 * Pairs this visual effect with TwitchRender: each createEffectRenderer call builds a new one for
 * the draw size.
 */
package com.fenriro.sdk.effects.ve.visual.twitch

import android.util.Size
import com.fenriro.sdk.core.effects.EffectRenderer
import com.fenriro.sdk.effects.ve.visual.BaseVisualEffectDrawable

class TwitchDrawable : BaseVisualEffectDrawable() {

    override fun createEffectRenderer(drawSize: Size): EffectRenderer = TwitchRender(drawSize)
}
