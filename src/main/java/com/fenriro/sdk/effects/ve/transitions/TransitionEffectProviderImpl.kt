/*
 * Adapts an EffectEntry to TransitionEffectProvider, holding the duration given at construction.
 * The entry's name is the id and builds the keys passed to Q_2.a for the thumbnail and title,
 * while the icon is a fixed literal. provide() builds a new drawable by reflection and hands the
 * stored duration to every constructor parameter.
 */
package com.fenriro.sdk.effects.ve.transitions

import android.content.Context
import app.effects.EffectEntry
import com.fenriro.sdk.core.effects.EffectDrawable
import com.google.android.gms.internal.mlkit_vision_face_bundled.Q_2

class TransitionEffectProviderImpl(
    context: Context,
    private val duration: Float,
    private val effect: EffectEntry
) : TransitionEffectProvider {

    override val clazz: Class<out EffectDrawable> = effect.effectClass as Class<out EffectDrawable>

    /**
     * Tried in order with literal fallback: for "intoDark", first "ic_transition_thumb_intoDark",
     * then "ic_transition_thumb_into_dark" via effectNamesMap, then the literal.
     */
    override val thumbRes: Int = Q_2.a(
        context,
        "ic_transition_thumb_${effect.name}",
        "drawable"
    ) ?: Q_2.a(
        context,
        "ic_transition_thumb_${effectNamesMap[effect.name]}",
        "drawable"
    ) ?: 2131231322

    override val iconRes: Int = 2131231539

    override val titleRes: Int = Q_2.a(
        context,
        "transition_effect_${effect.name}",
        "string"
    ) ?: 2131952003

    override val id: String = effect.name

    override fun provide(): EffectDrawable {
        val constructor = effect.effectClass.constructors.first()
        val types = constructor.parameterTypes
        // Every constructor parameter must be a float and receives the duration
        val args = types.map {
            // Float.TYPE is the primitive float, so a nullable Float parameter, which is boxed, is
            // rejected with an exception just like an Int parameter.
            if (it == java.lang.Float.TYPE)
                duration
            else
                throw IllegalArgumentException("Not supported constructor!")
        }.toTypedArray()
        // A constructor with no parameters gets an empty array, so the duration goes unused.
        return constructor.newInstance(*args) as EffectDrawable
    }

    companion object {
        /**
         * Maps camelCase effect names to snake_case, consulted only for the second thumbnail
         * attempt.
         */
        private val effectNamesMap = mapOf(
            "infinityPlus" to "infinity_plus",
            "infinityMinus" to "infinity_minus",
            "retractionPlus" to "retraction_plus",
            "retractionMinus" to "retraction_minus",
            "rotationPlus" to "rotation_plus",
            "rotationMinus" to "rotation_minus",
            "intoDark" to "into_dark",
            "fromDark" to "from_dark",
            "scrollMirroredLeft" to "scroll_mirrored_left",
            "scrollMirroredRight" to "scroll_mirrored_right",
            "scrollMirroredUp" to "scroll_mirrored_up",
            "scrollMirroredDown" to "scroll_mirrored_down",
            "fadingFromWhite" to "fading_from_white",
            "stretchLeft" to "stretch_left",
            "stretchRight" to "stretch_right"
        )
    }
}
