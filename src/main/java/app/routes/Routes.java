package app.routes;

/** Routes between panes: a destination taken from a pane. */
public final class Routes {
    public final Destination destination;
    public final Object fromPane;

    private Routes(Destination destination, Object fromPane) {
        this.destination = destination;
        this.fromPane = fromPane;
    }

    public static Routes create(Destination destination, Object fromPane) {
        return new Routes(destination, fromPane);
    }
}
