package app.analytics;

/** A click on a pane, by name (such as "click.continue"). */
public final class PaneClickEvent {
    public final String name;
    public final Object pane;

    public PaneClickEvent(String name, Object pane) {
        this.name = name;
        this.pane = pane;
    }
}
