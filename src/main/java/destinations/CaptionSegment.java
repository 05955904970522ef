package destinations;

/** A destination of the payment sheet's navigation graph; the graph registers its one instance. */
public final class CaptionSegment implements SheetRoute {
    public static final CaptionSegment INSTANCE = new CaptionSegment();

    private CaptionSegment() {
    }

    @Override
    public String getRoute() {
        return "CaptionSegment";
    }
}
