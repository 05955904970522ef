package v1;

import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.node.DrawModifierNodeKt;
import androidx.compose.ui.node.LayoutModifierNode;
import androidx.compose.ui.node.LayoutModifierNodeKt;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.node.SemanticsModifierNodeKt;

/** Node invalidation helpers: p semantics, o measurement, n draw; each hands on to Compose's own. */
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
}
