package destinations;

/** A destination of the payment sheet's navigation graph; the graph registers its one instance. */
public final class CaptureOptions implements SheetRoute {
    public static final CaptureOptions INSTANCE = new CaptureOptions();

    private CaptureOptions() {
    }

    @Override
    public String getRoute() {
        return "CaptureOptions";
    }
}
