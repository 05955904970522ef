package app.ui.layout;

import app.ui.collection.NodeList;
import app.ui.collection.Snapshot;

/**
 * A layout node: its layout state (layoutOwner), its modifier nodes (nodes, head first), its
 * children (childVector) and its place in its parent's placement order.
 */
public class LayoutOwnerHolder {
    public final LayoutOwner layoutOwner = new LayoutOwner(this);
    public final NodeChain nodes = new NodeChain();
    private final NodeList children = new NodeList(new Object[16]);
    public int placeOrder = Integer.MAX_VALUE;
    public boolean relayoutRequested;
    public boolean placementInvalid;

    public Object childList() {
        return new Snapshot(children);
    }

    public NodeList childVector() {
        return children;
    }

    public int placeOrder() {
        return placeOrder;
    }

    public void requestRelayout() {
        relayoutRequested = true;
    }

    public void invalidatePlacement() {
        placementInvalid = true;
    }

    /** Asks for a new measure of holder (its layout becomes pending). */
    public static void requestRemeasure(LayoutOwnerHolder holder, boolean forced, int flags) {
        holder.layoutOwner.pending = true;
    }

    /** The modifier nodes of a layout node (head is the first). */
    public static final class NodeChain {
        public Object head;
    }
}
