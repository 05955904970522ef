package layout;

import collection.GrowableArray;
import modifier.ModifierNode;

/** Helpers of the modifier-node walk: a node's coordinator and the work stack's pop. */
public final class NodeKinds {
    private NodeKinds() {
    }

    /** The node's layout coordinator; the node must be attached. */
    public static Object requireCoordinator(Object node, int kind) {
        Object coordinator = ((ModifierNode) node).coordinator;
        if (coordinator == null) {
            throw new IllegalStateException("Could not find coordinator for kind " + kind);
        }
        return coordinator;
    }

    /** Takes the last node off the stack, or null when there is no stack or it is empty. */
    public static ModifierNode popOrNull(GrowableArray stack) {
        if (stack == null || stack.size == 0) {
            return null;
        }
        stack.size--;
        ModifierNode node = (ModifierNode) stack.content[stack.size];
        stack.content[stack.size] = null;
        return node;
    }
}
