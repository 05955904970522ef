package app.relocation

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.toSize
import app.geometry.RectSource
import kotlin.coroutines.Continuation

/**
 * The target used where no ancestor is one: it asks the view the composition lives in to show
 * the rectangle on screen.
 */
class DefaultRelocationTarget(private val node: RelocationScope) : RelocationTarget {
    override fun relocate(coordinates: LayoutCoordinates, rect: RectSource?, continuation: Continuation<Any?>): Any? {
        val local = rect?.rect() ?: androidx.compose.ui.geometry.Rect(androidx.compose.ui.geometry.Offset.Zero, coordinates.size.toSize())
        val bounds = local.translate(coordinates.positionInRoot())
        val view = node.currentValueOf(LocalView)
        view.requestRectangleOnScreen(
            android.graphics.Rect(bounds.left.toInt(), bounds.top.toInt(), bounds.right.toInt(), bounds.bottom.toInt()),
            false,
        )
        return Unit
    }
}
