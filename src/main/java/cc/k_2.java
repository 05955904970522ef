package cc;

import androidx.compose.ui.node.LayoutNode;

import v1.z0_2;

/**
 * A set of layout nodes waiting for a pass (MediaHolder kind 22 keeps two, built with kind 25):
 * c holds them, J adds one.
 */
public final class k_2 {
    public final int kind;
    public final z0_2 c = new z0_2();

    public k_2(int kind) {
        this.kind = kind;
    }

    public void J(LayoutNode node) {
        c.add(node);
    }
}
