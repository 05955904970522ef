package modifier;

/**
 * One node of a layout node's modifier chain: the kinds of work it does (kindSet), the kinds it
 * and every later node do (aggregateKindSet), the next node (child) and its layout coordinator.
 */
public class ModifierNode {
    public int kindSet;
    public int aggregateKindSet;
    public ModifierNode child;
    public Object coordinator;
}
