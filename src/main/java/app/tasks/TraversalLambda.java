package app.tasks;

import Tl.k_2;

import Ul.n_2;
import Ul.ObjectRef;

import android.view.DragEvent;

import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;

import app.account.ui.DragDropHitTest;
import app.account.ui.PackedOffset;

import drag.drop.DragDropNode;

/**
 * The step of a descendant walk (kind 10: DragDropNode's search for the node under a drag
 * location). The first descendant that contains the event's point is stored in found and ends
 * the walk.
 */
public final class TraversalLambda extends n_2 implements k_2 {
    public final ObjectRef found;
    public final Object owner;
    public final U3.n_2 event;
    public final int kind;

    public TraversalLambda(ObjectRef found, Object owner, U3.n_2 event, int kind) {
        super(1);
        this.found = found;
        this.owner = owner;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public Object a(Object node) {
        DragDropNode child = (DragDropNode) node;
        DragEvent dragEvent = (DragEvent) this.event.b;
        if (DragDropHitTest.a(child, PackedOffset.a(dragEvent.getX(), dragEvent.getY()))) {
            this.found.a = child;
            return TraverseDescendantsAction.CancelTraversal;
        }
        return TraverseDescendantsAction.ContinueTraversal;
    }
}
