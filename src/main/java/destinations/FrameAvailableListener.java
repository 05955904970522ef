package destinations;

/** A destination of the payment sheet's navigation graph; the graph registers its one instance. */
public final class FrameAvailableListener implements SheetRoute {
    public static final FrameAvailableListener INSTANCE = new FrameAvailableListener();

    private FrameAvailableListener() {
    }

    @Override
    public String getRoute() {
        return "FrameAvailableListener";
    }
}
