package destinations;

/** A destination of the payment sheet's navigation graph; the graph registers its one instance. */
public final class GenerateTrackTask {
    public static final GenerateTrackTask INSTANCE = new GenerateTrackTask();

    private GenerateTrackTask() {
    }
}
