package zoom;

/**
 * The camera preview's pinch-zoom target: the crop scale listener's kind 1 hands the new zoom level
 * (0 to 1000) to delegate, a Tl.k_2.
 */
public final class PinchZoomTarget {
    public Object delegate;
}
