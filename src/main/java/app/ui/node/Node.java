package app.ui.node;

import java.util.HashMap;
import java.util.Map;

/**
 * A node of a modifier chain: its own node (node, itself), the next node (child), whether it is
 * attached, the kinds it has (kinds) and those of it and its chain below (aggregateKinds), and the
 * composition-local values it sees (locals).
 */
public class Node {
    public Node node = this;
    public Node child;
    public boolean attached;
    public int kinds;
    public int aggregateKinds;
    public final Map<Object, Object> locals = new HashMap<>();
}
