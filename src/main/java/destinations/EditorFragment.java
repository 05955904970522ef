package destinations;

/** A destination of the payment sheet's navigation graph; the graph registers its one instance. */
public final class EditorFragment {
    public static final EditorFragment INSTANCE = new EditorFragment();

    private EditorFragment() {
    }
}
