package visitors;

import tree.Node;

/** Maps a tree node to a value. */
public interface NodeMapper {
    Object map(Node node);
}
