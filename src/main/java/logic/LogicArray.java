/*
 * Holds the ordered child nodes of an array expression; the list is kept as given and handed back
 * as is.
 */
package logic;

import java.util.List;

/** A list of nodes. */
public final class LogicArray implements LogicNode {
    private final List<LogicNode> items;

    public LogicArray(List<LogicNode> items) {
        this.items = items;
    }

    public List<LogicNode> getItems() {
        return items;
    }

    @Override
    public LogicNodeType getType() {
        return LogicNodeType.ARRAY;
    }
}
