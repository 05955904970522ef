package v1;

import androidx.compose.ui.node.TraversableNode;

/** A TraversableNode: n is the traverse key that groups nodes of one kind. */
public interface KeyedTraversableNode extends TraversableNode {
    Object n();

    @Override
    default Object getTraverseKey() {
        return n();
    }
}
