package app.account.ui;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNodeKt;

/** Hit test of a drag-and-drop node: whether a point in root coordinates lies on the node. */
public final class DragDropHitTest {
    private DragDropHitTest() {
    }

    /**
     * position is packed as PackedOffset packs it (x high, y low). A node that is not attached, or whose
     * layout is not attached, contains no point.
     */
    public static boolean a(DelegatableNode node, long position) {
        if (!node.getNode().isAttached()) {
            return false;
        }
        LayoutCoordinates coordinates = DelegatableNodeKt.requireLayoutCoordinates(node);
        if (!coordinates.isAttached()) {
            return false;
        }
        Rect bounds = LayoutCoordinatesKt.boundsInRoot(coordinates);
        float x = Float.intBitsToFloat((int) (position >>> 32));
        float y = Float.intBitsToFloat((int) position);
        return x >= bounds.getLeft() && x <= bounds.getRight() && y >= bounds.getTop() && y <= bounds.getBottom();
    }
}
