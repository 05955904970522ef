package app.ui.layout;

import app.ui.node.Node;

/** A node that hands its work to a chain of delegate nodes (delegate is the first). */
public class DelegatingNode extends Node {
    public Node delegate;
}
