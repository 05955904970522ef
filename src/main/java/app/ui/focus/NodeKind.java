package app.ui.focus;

/** How a node action is asked for. */
public enum NodeKind {
    DEFAULT
}
