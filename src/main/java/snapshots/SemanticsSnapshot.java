package snapshots;

import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;

import intmaps.IntKeyedMap;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** A semantics node as it was at the last check: its configuration and the ids of its children. */
public final class SemanticsSnapshot {
    public final SemanticsConfiguration config;
    public final Set<Integer> childIds = new HashSet<>();

    public SemanticsSnapshot(SemanticsNode node, IntKeyedMap currentNodes) {
        this.config = node.getUnmergedConfig$ui_release();
        List<SemanticsNode> children = node.getChildren();
        for (int i = 0; i < children.size(); i++) {
            int id = children.get(i).getId();
            if (currentNodes.get(id) != null) {
                childIds.add(id);
            }
        }
    }
}
