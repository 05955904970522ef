package app.ui.locals;

import java.util.HashSet;

import app.ui.collection.NodeList;
import app.ui.layout.CompatNode;
import app.ui.node.Node;

/**
 * The composition-local changes waiting: nodes inserted and removed, each with its local key (the
 * lists run in parallel); scheduled while a refresh is pending.
 */
public final class ChangeTracker {
    public final NodeList insertedNodes = new NodeList(new Object[16]);
    public final NodeList insertedLocals = new NodeList(new Object[16]);
    public final NodeList removedNodes = new NodeList(new Object[16]);
    public final NodeList removedLocals = new NodeList(new Object[16]);
    public boolean scheduled;

    /** Adds to consumers each node from head down its chain that reads the changed local. */
    public static void invalidateConsumers(Node head, LocalKey key, HashSet consumers) {
        for (Node node = head; node != null; node = node.child) {
            if (node instanceof CompatNode && node.locals.containsKey(key.local)) {
                consumers.add(node);
            }
        }
    }
}
