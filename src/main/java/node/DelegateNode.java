package node;

import ui.ModifierNode;

/** A modifier node that hands its work to a list of delegate nodes, linked through child. */
public class DelegateNode extends ModifierNode {
    public ModifierNode delegate;
}
