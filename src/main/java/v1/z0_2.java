package v1;

import java.util.LinkedHashSet;

import androidx.compose.ui.node.LayoutNode;

/** The layout nodes waiting in one of MediaHolder's node sets (kind 22), in the order they came. */
public final class z0_2 extends LinkedHashSet<LayoutNode> {
}
