package app.node;

import app.event.PointerEventData;
import app.flow.CommandQueue;
import app.input.PointerChanges;
import app.layout.LayoutBounds;

/**
 * A node of the pointer input tree: the ids of the pointers it tracks, the modifier node it stands
 * for, and its handlers of events, cancellation and clean-up.
 */
public class PointerNode {
    public final CommandQueue pointerIds = new CommandQueue(new Object[4]);
    public final Target node;

    public PointerNode(Target node) {
        this.node = node;
    }

    /** Hands the event to the node; true when the node dispatched it. */
    public boolean dispatchEvent(PointerChanges changes, LayoutBounds bounds, PointerEventData event, boolean isInBounds) {
        return node.isAttached && pointerIds.size > 0;
    }

    public void dispatchCancel() {
        pointerIds.size = 0;
    }

    public void cleanUp() {
    }

    /** The modifier node a pointer node stands for. */
    public static class Target {
        public boolean isAttached;
    }
}
