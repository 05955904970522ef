/*
 * Adapts an EffectEntry to EqualizerEffectProvider2 for speed effects: the entry's name is the id
 * and builds the time_effect keys passed to Q_2.a for the name, icon and colour, each with its own
 * fallback literal when that call returns null, and provide() builds a new instance by reflection.
 */
package com.fenriro.sdk.effects.ve.speed

import android.content.Context
import app.effects.EffectEntry
import app.effects.EqualizerEffectProvider2
import com.fenriro.sdk.core.effects.EffectDrawable
import com.google.android.gms.internal.mlkit_vision_face_bundled.Q_2

class SpeedEffectProvider(
    context: Context,
    private val effect: EffectEntry
) : EqualizerEffectProvider2 {

    override val clazz: Class<EffectDrawable> = effect.effectClass as Class<EffectDrawable>

    override val nameRes: Int = Q_2.a(context, "time_effect_${effect.name}", "string")
        ?: 2131952003

    override val iconRes: Int = Q_2.a(context, "ic_time_effect_${effect.name}", "drawable")
        ?: 2131231322

    override val colorRes: Int = Q_2.a(
        context,
        "time_effect_color_${effect.name}",
        "color"
    ) ?: 2131099848

    override val id: String = effect.name

    override fun provide(): EffectDrawable {
        // Calls the first reflected constructor with no arguments, so the entry's class must have
        // that constructor take no parameters.
        return effect.effectClass.constructors.first().newInstance() as EffectDrawable
    }
}
