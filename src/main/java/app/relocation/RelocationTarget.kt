package app.relocation

import androidx.compose.ui.layout.LayoutCoordinates
import app.geometry.RectSource
import kotlin.coroutines.Continuation

/**
 * Brings a rectangle of a child into view (by scrolling or asking the window); passes its
 * continuation by hand.
 */
interface RelocationTarget {
    fun relocate(coordinates: LayoutCoordinates, rect: RectSource?, continuation: Continuation<Any?>): Any?
}
