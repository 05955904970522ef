package app.routes;

/** Where a pane navigates to. */
public enum Destination {
    next
}
