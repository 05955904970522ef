package layout;

import collection.GrowableArray;

/**
 * A node of the layout tree: its layout state, its modifier chain (nodes.head is the first
 * node), its children, and whether it still has placement callbacks to dispatch.
 */
public class LayoutTreeNode {
    public final LayoutStateHolder layoutState = new LayoutStateHolder();
    public final Nodes nodes = new Nodes();
    public boolean deactivated;
    public boolean attached;
    public boolean needsPlacementDispatch;
    private final GrowableArray children = new GrowableArray(new LayoutTreeNode[16]);

    public boolean isAttached() {
        return this.attached;
    }

    public GrowableArray children() {
        return this.children;
    }

    /** The modifier chain of a layout node. */
    public static final class Nodes {
        public Object head;
    }
}
