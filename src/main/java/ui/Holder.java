package ui;

import androidx.compose.ui.Modifier.Node;

import node.Session;

/** A modifier node of the tree (a node.Session) with its state: enabled while it is attached to a layout. */
public abstract class Holder extends Node implements Session {
    public final State state = new State();

    /** Whether the node is attached and may act. */
    public static final class State {
        public boolean enabled;
    }

    @Override
    public void onAttach() {
        state.enabled = true;
    }

    @Override
    public void onDetach() {
        state.enabled = false;
    }
}
