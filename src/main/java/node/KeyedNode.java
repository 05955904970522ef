package node;

/** A modifier node found by a traversal key. */
public interface KeyedNode {
    Object traverseKey();
}
