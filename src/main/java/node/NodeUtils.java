package node;

import android.view.View;

import clickable.PressableNode;
import collections.GrowableArray;
import ui.ModifierNode;

/** Lookups on modifier nodes. */
public final class NodeUtils {
    private NodeUtils() {
    }

    /** The layout node the pressable node sits in. */
    public static TreeNode requireTreeNode(PressableNode node) {
        if (node.treeNode == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return node.treeNode;
    }

    /** The view that hosts the pressable node. */
    public static View requireView(PressableNode node) {
        if (node.view == null) {
            throw new IllegalStateException("Cannot get View because the Modifier node is not currently attached.");
        }
        return node.view;
    }

    /** The last node on the stack, removed; null for no stack or an empty one. */
    public static ModifierNode pop(GrowableArray stack) {
        return stack == null ? null : (ModifierNode) stack.removeLast();
    }

    /** The modifier node a session stands for. */
    public static androidx.compose.ui.Modifier.Node getNode(Session session) {
        return (androidx.compose.ui.Modifier.Node) session;
    }

    /** The service registered above the session under key; none are registered in this tree, so null. */
    public static Object getService(Session session, Object key) {
        return null;
    }
}
