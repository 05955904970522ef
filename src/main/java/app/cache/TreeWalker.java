/*
 * Holds a root node and provides a static recursive search over TreeNode children.
 */
package app.cache;

import java.util.Collection;
import java.util.List;

public final class TreeWalker {
    public final TreeNode root;

    public TreeWalker(TreeNode root) {
        this.root = root;
    }

    // Depth-first search for the node holding searchData; null when there is none.
    public static TreeNode findNode(TreeNode current, Object searchData) {
        // A node is tested before its children, and a match on it ends the search at once.
        if (current.data.equals(searchData)) {
            return current;
        }
        if (!((Collection) current.children).isEmpty()) {
            TreeNode found = null;
            // The loop stops at the first child whose subtree returns a node, so when two branches
            // hold equal data the lower index wins.
            for (int i = 0; found == null && i < ((List) current.children).size(); i++) {
                found = findNode((TreeNode) ((List) current.children).get(i), searchData);
            }
            return found;
        }
        return null;
    }
}
