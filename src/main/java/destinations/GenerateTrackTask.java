package destinations;

/** A destination of the payment sheet's navigation graph; the graph registers its one instance. */
public final class GenerateTrackTask implements SheetRoute {
    public static final GenerateTrackTask INSTANCE = new GenerateTrackTask();

    private GenerateTrackTask() {
    }

    @Override
    public String getRoute() {
        return "GenerateTrackTask";
    }
}
