package app.ui.layout;

import app.ui.collection.NodeList;
import app.ui.draw.ScrollHolder;
import app.ui.node.Node;

/** Walks of node chains. */
public final class NodeChainUtils {
    private NodeChainUtils() {
    }

    /** Pushes the children of node (its next node) for a later walk. */
    public static void pushChildren(NodeList list, Node node) {
        if (node.child != null) {
            list.add(node.child);
        }
    }

    /** The last node pushed (removed from the list), or null when there is none. */
    public static Node popOrNull(NodeList list) {
        if (list == null || !list.isNotEmpty()) {
            return null;
        }
        return (Node) list.removeAt(list.size - 1);
    }

    /** The value of the composition local that node sees. */
    public static Object currentValueOf(Node node, Object local) {
        return node.locals.get(local);
    }

    /** Marks the holder's drawing out of date. */
    public static void invalidate(ScrollHolder holder) {
        holder.invalidated = true;
    }
}
