package destinations;

/** A destination of the payment sheet's navigation graph; the graph registers its one instance. */
public final class CaptionSegment {
    public static final CaptionSegment INSTANCE = new CaptionSegment();

    private CaptionSegment() {
    }
}
