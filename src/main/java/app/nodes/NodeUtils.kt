package app.nodes

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.findNearestAncestor
import androidx.compose.ui.node.requireLayoutCoordinates

/**
 * Modifier-node helpers.
 */
object NodeUtils {
    /** The nearest ancestor of [node] that is traversable under [key], or null. */
    @JvmStatic
    fun findTraversable(node: DelegatableNode, key: Any?): TraversableNode? = node.findNearestAncestor(key)

    /** The layout coordinates of [node]; it must be attached and placed. */
    @JvmStatic
    fun requireCoordinates(node: DelegatableNode): LayoutCoordinates = node.requireLayoutCoordinates()
}
