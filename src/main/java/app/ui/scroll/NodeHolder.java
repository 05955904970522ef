package app.ui.scroll;

import app.ui.node.Node;

/** A node that holds a chain of nodes (its node is the head of the chain). */
public class NodeHolder extends Node {
}
