package snapshots;

import androidx.compose.ui.semantics.SemanticsNode;

/** A semantics node of the current tree, by its id. */
public final class ListItemState {
    public final SemanticsNode semanticsNode;

    public ListItemState(SemanticsNode semanticsNode) {
        this.semanticsNode = semanticsNode;
    }
}
