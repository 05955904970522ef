package app.ui.layout;

import app.ui.node.Node;

/** A node that reads composition locals and is refreshed when they change. */
public class CompatNode extends Node {
    public Runnable onRefresh;

    public void refresh() {
        if (onRefresh != null) {
            onRefresh.run();
        }
    }
}
