package v1;

import androidx.compose.ui.node.DelegatableNode;

/** A modifier node that is reached through its delegating node chain (Compose's DelegatableNode). */
public interface m extends DelegatableNode {
}
