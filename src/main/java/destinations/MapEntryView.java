package destinations;

/** A destination of the payment sheet's navigation graph; the graph registers its one instance. */
public final class MapEntryView implements SheetRoute {
    public static final MapEntryView INSTANCE = new MapEntryView();

    private MapEntryView() {
    }

    @Override
    public String getRoute() {
        return "MapEntryView";
    }
}
