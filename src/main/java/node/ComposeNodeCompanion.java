package node;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function2;

/**
 * The layout node's constructor and property setters, as Compose UI gives them.
 */
public final class ComposeNodeCompanion {
    public static final ComposeNodeCompanion INSTANCE = new ComposeNodeCompanion();

    public static final ComposeNode constructor = () -> ComposeUiNode.Companion.getConstructor().invoke();
    public static final ComposeNodeSetter setModifier = setter(ComposeUiNode.Companion.getSetModifier());
    public static final ComposeNodeSetter setMeasurePolicy = setter(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final ComposeNodeSetter setLocalMap = setter(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final ComposeNodeSetter setCompositeKeyHash = setter(ComposeUiNode.Companion.getSetCompositeKeyHash());

    private ComposeNodeCompanion() {
    }

    static ComposeNodeSetter setter(Function2 set) {
        return (node, value) -> set.invoke(node, value);
    }
}
