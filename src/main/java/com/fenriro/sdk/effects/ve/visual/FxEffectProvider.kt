/*
 * Adapts an EffectEntry into an EqualizerEffectProvider. The init block sets the class, the id,
 * and the name, icon and color resource ids once, and each lookup falls back to a bundled default
 * when it yields null. Each call to provide() builds a new drawable by reflection.
 */
package com.fenriro.sdk.effects.ve.visual

import com.fenriro.sdk.veui.R
import app.effects.EffectEntry
import app.effects.EqualizerEffectProvider
import android.content.Context
import android.content.res.AssetManager
import com.fenriro.sdk.core.effects.EffectDrawable
import com.google.android.gms.internal.mlkit_vision_face_bundled.Q_2

class FxEffectProvider(
    private val context: Context,
    private val effect: EffectEntry
) : EqualizerEffectProvider {

    override val clazz: Class<EffectDrawable>
    override val nameRes: Int
    override val iconRes: Int
    override val colorRes: Int
    override val id: String

    init {
        // Because of erasure, this cast is not checked when it runs.
        @Suppress("UNCHECKED_CAST")
        clazz = effect.effectClass as Class<EffectDrawable>
        id = effect.id
        nameRes = Q_2.a(context, "visual_effect_${id}", "string") ?: R.string.bnb_ve_visual_effect_default
        // The lookup tries the id itself, then the name from effectNamesMap. An id that is not in
        // the map produces a name ending in "null". If both lookups give null, the default icon is
        // used.
        iconRes = Q_2.a(context, "ic_visual_effect_${id}", "drawable")
            ?: Q_2.a(context, "ic_visual_effect_${effectNamesMap[id]}", "drawable")
            ?: R.drawable.bnb_ve_ic_visual_effect_default
        colorRes = Q_2.a(context, "visual_effect_color_${id}", "color") ?: R.color.bnb_image_tile_placeholder
    }

    override fun provide(): EffectDrawable {
        val constructors = effect.effectClass.constructors

        // getConstructors returns only public constructors, in no fixed order. With none, first()
        // throws NoSuchElementException.
        val constructor = constructors.first()

        // Each parameter must be an AssetManager, which is filled with the context's assets, and
        // any other type throws. A no-argument constructor gets an empty array.
        val params = constructor.parameterTypes
            .map {
                if (it == AssetManager::class.java) {
                    context.assets
                } else {
                    throw IllegalArgumentException("Not supported constructor!")
                }
            }
            .toTypedArray()

        return constructor.newInstance(*params) as EffectDrawable
    }

    companion object {
        // effect ids whose icon resources use a different name
        private val effectNamesMap = mapOf(
            "electricalDiagram" to "electrical_diagram",
            "threeFrameWB" to "three_frame_wb",
            "threeLayerMirror" to "three_layer_mirror",
            "fromDark4" to "from_dark4",
            "greySpin4" to "grey_spin4",
            "randomMonochrome" to "random_monochrome",
            "blackWhiteFlash" to "black_white_flash",
        )
    }
}
