package nodes;

import androidx.compose.ui.node.DelegatableNode;

/** A node of the modifier tree (androidx.compose.ui.node.DelegatableNode) under another name. */
public interface Delegatable extends DelegatableNode {
}
