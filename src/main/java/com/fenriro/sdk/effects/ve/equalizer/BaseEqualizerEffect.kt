package com.fenriro.sdk.effects.ve.equalizer

import app.effects.EffectRegistry
import com.fenriro.sdk.core.effects.EqualizerEffect
import license.LicenseHelper

abstract class BaseEqualizerEffect : EqualizerEffect {

    init {
        // javaClass is the concrete subclass, so the license lookup uses each effect's own
        // registry id. A missing id makes construction throw IllegalArgumentException.
        val effectId = EffectRegistry.getIdByClass(javaClass)

        // Only effects enabled by the license may be created
        require(LicenseHelper.getLicense().availableEffectIds.contains(effectId)) {
            "Not available"
        }
    }
}
