package node;

/** A layout node: its modifier chain (head and tail nodes) and its parent layout node. */
public class TreeNode {
    public Chain chain;
    public TreeNode parent;

    public TreeNode parentNode() {
        return parent;
    }

    /** The modifier nodes of a layout node, from head to tail. */
    public static final class Chain {
        public Object head;
        public Object tail;
    }
}
