package app.relocation

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.TraversableNode

/**
 * The modifier node that asks its nearest relocation target to bring part of it into view.
 */
open class RelocationScope : Modifier.Node(), CompositionLocalConsumerModifierNode, TraversableNode {
    override val traverseKey: Any
        get() = TRAVERSE_KEY

    companion object {
        /** The traversal key shared by relocation nodes and their targets. */
        @JvmField
        val TRAVERSE_KEY: Any = "app.relocation.RelocationTarget"
    }
}
