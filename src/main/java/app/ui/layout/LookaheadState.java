package app.ui.layout;

/** The lookahead pass of a layout. */
public class LookaheadState {
    public boolean relayoutRequested;
}
