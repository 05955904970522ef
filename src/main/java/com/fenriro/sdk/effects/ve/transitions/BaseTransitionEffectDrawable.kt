package com.fenriro.sdk.effects.ve.transitions

import com.fenriro.sdk.core.effects.RenderParamsProvider
import com.fenriro.sdk.core.effects.VisualEffectDrawable
import java.util.UUID

/**
 * Base class for any transition effect drawables.
 */
abstract class BaseTransitionEffectDrawable constructor(
    /**
     * Transition effect duration in seconds.
     */
    val durationSec: Float
) : VisualEffectDrawable {

    private val mUuid: UUID = UUID.randomUUID()

    /**
     * Keyed by class name only, so all instances of one transition share a cache key whatever
     * their durationSec or uuid.
     */
    override val cacheKey: String
        get() = this::class.java.name

    override val type: Int
        get() = 8

    override val uuid: UUID
        get() = mUuid

    // Transitions supply no extra render parameters
    override val renderParamsProvider: RenderParamsProvider
        get() = RenderParamsProvider { null }
}
