package gestures;

import node.KeyedNode;
import ui.ModifierNode;

/** Marks a scrollable container in the modifier chain; found by its traversal key. */
public class ScrollContainerNode extends ModifierNode implements KeyedNode {
    public static final Object KEY = "androidx.compose.foundation.gestures.ScrollableContainerNode";
    public boolean enabled;

    @Override
    public Object traverseKey() {
        return KEY;
    }
}
