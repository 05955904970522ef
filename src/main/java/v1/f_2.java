package v1;

import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.node.DrawModifierNodeKt;
import androidx.compose.ui.node.LayoutModifierNode;
import androidx.compose.ui.node.LayoutModifierNodeKt;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.node.SemanticsModifierNodeKt;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.node.TraversableNodeKt;

import kotlin.jvm.functions.Function1;

/**
 * Node helpers: p semantics, o measurement, n draw invalidation; z walks the descendants that
 * share the node's traverse key. Each hands on to Compose's own.
 */
public final class f_2 {

    private f_2() {
    }

    public static void p(SemanticsModifierNode node) {
        SemanticsModifierNodeKt.invalidateSemantics(node);
    }

    public static void o(LayoutModifierNode node) {
        LayoutModifierNodeKt.invalidateMeasurement(node);
    }

    public static void n(DrawModifierNode node) {
        DrawModifierNodeKt.invalidateDraw(node);
    }

    public static void z(TraversableNode node, Function1 block) {
        TraversableNodeKt.traverseDescendants(node, block);
    }
}
