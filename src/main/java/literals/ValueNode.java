package literals;

import tree.Node;

/** A tree node that holds a literal value. */
public final class ValueNode implements Node {
    public final Object value;

    public ValueNode(Object value) {
        this.value = value;
    }
}
