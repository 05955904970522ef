package node;

/**
 * The layout node's constructor and property setters (Compose UI's ComposeUiNode.Companion, see
 * ComposeNodeCompanion), as the dialogs read them.
 */
public final class UiNodeOps {
    public static final ComposeNode constructor = ComposeNodeCompanion.constructor;
    public static final ComposeNodeSetter setMeasurePolicy = ComposeNodeCompanion.setMeasurePolicy;
    public static final ComposeNodeSetter setLocalMap = ComposeNodeCompanion.setLocalMap;
    public static final ComposeNodeSetter setCompositeKeyHash = ComposeNodeCompanion.setCompositeKeyHash;
    public static final ComposeNodeSetter setModifier = ComposeNodeCompanion.setModifier;

    private UiNodeOps() {
    }
}
