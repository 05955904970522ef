package app.ui.focus;

import app.ui.node.Node;

/** A node that answers actions; its state tells whether it is active. */
public class ModifierNode extends Node {
    private final State state = new State();

    public State getState() {
        return state;
    }

    /** Whether the node is active. */
    public static final class State {
        public boolean active;
    }
}
