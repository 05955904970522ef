/*
 * Models the four quarter-turn orientations, each carrying its angle in degrees, and steps through
 * them in 90-degree increments.
 */
package com.fenriro.sdk.core

import androidx.annotation.Keep

@Keep
enum class Rotation(val angle: Int) {
    ROTATION_0(0),
    ROTATION_90(90),
    ROTATION_180(180),
    ROTATION_270(270);

    /**
     * Adds 90 degrees and wraps 270 back to 0, so four calls return the starting value.
     */
    fun rotate(): Rotation {
        return when (this) {
            ROTATION_0 -> ROTATION_90
            ROTATION_90 -> ROTATION_180
            ROTATION_180 -> ROTATION_270
            ROTATION_270 -> ROTATION_0
        }
    }

    companion object
}
