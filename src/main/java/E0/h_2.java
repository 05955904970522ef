package E0;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.node.LayoutModifierNode;
import androidx.compose.ui.node.SemanticsModifierNode;

/** A modifier node whose n0 app.core.ProviderLambda kind 15 clears before its semantics, measurement and draw are invalidated. */
public abstract class h_2 extends Modifier.Node implements SemanticsModifierNode, LayoutModifierNode, DrawModifierNode {
    public Object n0;
}
