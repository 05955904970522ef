package destinations;

/** A destination of the payment sheet's navigation graph; the graph registers its one instance. */
public final class ClipSelectionViewModel {
    public static final ClipSelectionViewModel INSTANCE = new ClipSelectionViewModel();

    private ClipSelectionViewModel() {
    }
}
