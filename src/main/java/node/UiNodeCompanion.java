package node;

/**
 * The layout node's constructor and property setters (Compose UI's ComposeUiNode.Companion, see
 * ComposeNodeCompanion), as the pane content reads them.
 */
public final class UiNodeCompanion {
    public static final ComposeNode constructor = ComposeNodeCompanion.constructor;
    public static final ComposeNodeSetter setMeasurePolicy = ComposeNodeCompanion.setMeasurePolicy;
    public static final ComposeNodeSetter setCompositionLocalMap = ComposeNodeCompanion.setLocalMap;
    public static final ComposeNodeSetter setCompositeKeyHash = ComposeNodeCompanion.setCompositeKeyHash;
    public static final ComposeNodeSetter setModifier = ComposeNodeCompanion.setModifier;

    private UiNodeCompanion() {
    }
}
