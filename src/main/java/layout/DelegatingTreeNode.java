package layout;

import modifier.ModifierNode;

/** A modifier node that hands its work to a chain of inner nodes starting at delegate. */
public class DelegatingTreeNode extends ModifierNode {
    public ModifierNode delegate;
}
