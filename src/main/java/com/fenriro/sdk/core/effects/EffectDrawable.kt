package com.fenriro.sdk.core.effects

import java.util.UUID

/** An effect the editor places on the timeline: its own id and its kind (type). */
interface EffectDrawable {
    val uuid: UUID

    /** The effect kind (for example 1 visual, 3 slow motion, 8 transition). */
    val type: Int
}
