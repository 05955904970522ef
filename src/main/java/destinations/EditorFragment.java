package destinations;

/** A destination of the payment sheet's navigation graph; the graph registers its one instance. */
public final class EditorFragment implements SheetRoute {
    public static final EditorFragment INSTANCE = new EditorFragment();

    private EditorFragment() {
    }

    @Override
    public String getRoute() {
        return "EditorFragment";
    }
}
