package app.ui.collection;

/** A view of a node's children (vector). */
public final class Snapshot {
    public final NodeList vector;

    public Snapshot(NodeList vector) {
        this.vector = vector;
    }
}
