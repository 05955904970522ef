package ui;

/**
 * A node of a modifier chain: whether it is attached, its neighbours in the chain, the kinds it
 * implements (kindSet) and the kinds found in it and the nodes after it (childKindSet).
 */
public class ModifierNode {
    public boolean attached;
    public ModifierNode parent;
    public ModifierNode child;
    public int kindSet;
    public int childKindSet;
}
