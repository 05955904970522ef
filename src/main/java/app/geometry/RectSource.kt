package app.geometry

import androidx.compose.ui.geometry.Rect

/**
 * Gives the rectangle to bring into view, in the requester's coordinates; null for its whole
 * bounds.
 */
fun interface RectSource {
    fun rect(): Rect?
}
