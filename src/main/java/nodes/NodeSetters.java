package nodes;

import node.ComposeNode;
import node.ComposeNodeCompanion;
import node.ComposeNodeSetter;

/**
 * The layout node's constructor and property setters (Compose UI's ComposeUiNode.Companion, see
 * node.ComposeNodeCompanion), as the payment icons read them.
 */
public final class NodeSetters {
    public static final ComposeNode factory = ComposeNodeCompanion.constructor;
    public static final ComposeNodeSetter setMeasureRule = ComposeNodeCompanion.setMeasurePolicy;
    public static final ComposeNodeSetter setLocals = ComposeNodeCompanion.setLocalMap;
    public static final ComposeNodeSetter setKeyHash = ComposeNodeCompanion.setCompositeKeyHash;
    public static final ComposeNodeSetter setModifier = ComposeNodeCompanion.setModifier;

    private NodeSetters() {
    }
}
