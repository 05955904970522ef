/*
 * Base for licensed speed effects: each instance gets one random UUID at construction, and init
 * throws IllegalArgumentException unless the license lists the id registered for the concrete
 * class.
 */
package com.fenriro.sdk.effects.ve.speed

import app.effects.EffectRegistry
import com.fenriro.sdk.core.effects.SpeedEffectDrawable
import license.LicenseHelper
import java.util.UUID

abstract class BaseSpeedEffectDrawable : SpeedEffectDrawable {

    private val mUuid: UUID = UUID.randomUUID()

    override val uuid: UUID
        get() = mUuid

    init {
        // javaClass is the runtime subclass, such as RapidEffect, not this abstract base.
        val effectId = EffectRegistry.getIdByClass(javaClass)

        // Only effects enabled by the license may be created
        require(LicenseHelper.getLicense().availableEffectIds.contains(effectId)) {
            "Not available"
        }
    }
}
