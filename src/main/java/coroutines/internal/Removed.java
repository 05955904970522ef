/*
 * Wraps a Node to mark it removed; toString prints "Removed[" followed by the node.
 */
package coroutines.internal;

public final class Removed {

    public final Node ref;

    public Removed(Node node) {
        this.ref = node;
    }

    @Override
    public final String toString() {
        return "Removed[" + this.ref + ']';
    }
}
