package node;

import ui.ModifierNode;

/** The last node of a layout node's modifier chain. */
public class TailNode extends ModifierNode {
}
