/*
 * Common base for visual effect drawables. Construction fails unless the license enables this
 * class's registry id or all effects. The other members return fixed defaults.
 */
package com.fenriro.sdk.effects.ve.visual

import app.effects.EffectRegistry
import com.fenriro.sdk.core.effects.RenderParamsProvider
import com.fenriro.sdk.core.effects.VisualEffectDrawable
import java.util.UUID
import license.LicenseHelper

abstract class BaseVisualEffectDrawable : VisualEffectDrawable {

    /**
     * Random per instance, unlike cacheKey.
     */
    override val uuid: UUID = UUID.randomUUID()

    init {
        // the effect class must be enabled by the license unless all effects are
        val effectId = EffectRegistry.getIdByClass(javaClass)
        // On failure, require throws IllegalArgumentException with the message "Not available", so
        // the subclass constructor never completes.
        require(
            LicenseHelper.getLicense().allEffectsEnabled ||
                LicenseHelper.getLicense().enabledEffectIds.contains(effectId)
        ) {
            "Not available"
        }
    }

    /**
     * All instances of one subclass share this key.
     */
    override val cacheKey: String get() = javaClass.name

    override val renderParamsProvider: RenderParamsProvider get() = RenderParamsProvider { null }

    override val type: Int get() = 1
}
