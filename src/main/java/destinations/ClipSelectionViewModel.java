package destinations;

/** A destination of the payment sheet's navigation graph; the graph registers its one instance. */
public final class ClipSelectionViewModel implements SheetRoute {
    public static final ClipSelectionViewModel INSTANCE = new ClipSelectionViewModel();

    private ClipSelectionViewModel() {
    }

    @Override
    public String getRoute() {
        return "ClipSelectionViewModel";
    }
}
