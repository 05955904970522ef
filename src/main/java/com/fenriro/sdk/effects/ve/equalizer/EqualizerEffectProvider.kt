/*
 * Adapts an EffectEntry to EqualizerEffectProvider2: the entry's name is the id and builds the
 * keys passed to Q_2.a for the name and icon, with a literal used whenever that call returns null,
 * and provide() builds a new instance by reflection.
 */
package com.fenriro.sdk.effects.ve.equalizer

import android.content.Context
import app.effects.EffectEntry
import app.effects.EqualizerEffectProvider2
import com.fenriro.sdk.core.effects.EqualizerEffect
import com.google.android.gms.internal.mlkit_vision_face_bundled.Q_2

class EqualizerEffectProvider(
    context: Context,
    private val effect: EffectEntry
) : EqualizerEffectProvider2 {

    override val clazz: Class<EqualizerEffect> = effect.effectClass as Class<EqualizerEffect>

    override val nameRes: Int = Q_2.a(context, "equalizer_effect_${effect.name}", "string")
        ?: 2131952003

    override val iconRes: Int = Q_2.a(
        context,
        "ic_equalizer_effect_${effect.name}",
        "drawable"
    ) ?: 2131231322

    override val colorRes: Int = android.R.color.transparent

    override val id: String = effect.name

    override fun provide(): EqualizerEffect {
        // Calls the first reflected constructor with no arguments, so this works only when that
        // constructor takes none.
        return effect.effectClass.constructors.first().newInstance() as EqualizerEffect
    }
}
