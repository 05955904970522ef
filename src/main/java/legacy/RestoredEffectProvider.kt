package legacy

import android.net.Uri
import app.mask.MaskEffectDrawable
import com.fenriro.sdk.core.effects.EffectProvider
import com.fenriro.sdk.veui.data.session.SerializableTimedEffect

/**
 * Provider of an effect restored from a saved session; kind 2 is a mask effect (type 4), drawn by
 * the effect player from the stored uri.
 */
class RestoredEffectProvider(val effect: SerializableTimedEffect, val kind: Int) : EffectProvider {

    override val id: String = effect.name

    override fun provide(): Any? = MaskEffectDrawable(Uri.parse(effect.uri))
}
