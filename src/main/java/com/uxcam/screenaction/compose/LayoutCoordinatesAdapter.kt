/*
 * Exposes Compose layout coordinates through the WindowBounds interface. Attachment is reported
 * straight from the coordinates, and window bounds computed by QuizAnswer become an android RectF.
 */
package com.uxcam.screenaction.compose

import android.graphics.RectF
import bounds.WindowBounds
import androidx.compose.ui.layout.LayoutCoordinates as CaptureOptions
import layout.QuizAnswer

internal class LayoutCoordinatesAdapter(
    private val coordinates: CaptureOptions
) : WindowBounds {
    override val isAttached: Boolean
        get() = coordinates.isAttached

    override fun boundsInWindow(): RectF {
        val r = QuizAnswer.computeWindowBounds(coordinates)
        // Each edge is copied into a new RectF, so every call returns a fresh object.
        return RectF(r.left, r.top, r.right, r.bottom)
    }
}
