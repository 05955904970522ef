package node;

/**
 * The layout node's constructor and property setters (Compose UI's ComposeUiNode.Companion, see
 * ComposeNodeCompanion), as the form header reads them.
 */
public final class NodeOperations {
    public static final ComposeNode CONSTRUCTOR = ComposeNodeCompanion.constructor;
    public static final ComposeNodeSetter SET_MEASURE_POLICY = ComposeNodeCompanion.setMeasurePolicy;
    public static final ComposeNodeSetter SET_COMPOSITION_LOCALS = ComposeNodeCompanion.setLocalMap;
    public static final ComposeNodeSetter SET_COMPOSITE_KEY_HASH = ComposeNodeCompanion.setCompositeKeyHash;
    public static final ComposeNodeSetter SET_MODIFIER = ComposeNodeCompanion.setModifier;

    private NodeOperations() {
    }
}
