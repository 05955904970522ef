package app.editor

import android.net.Uri
import app.mask.MaskEffectDrawable
import com.fenriro.sdk.arcloud.data.source.model.ArEffect
import com.fenriro.sdk.core.effects.EffectProvider

/**
 * Provider of an AR effect from the effects cloud; kind 1 is a beauty/background mask, drawn by
 * the effect player from the effect's uri.
 */
class SkippedEvent(val effect: ArEffect, val kind: Int) : EffectProvider {

    override val id: String = effect.name

    override fun provide(): Any? = MaskEffectDrawable(Uri.parse(effect.uri))
}
