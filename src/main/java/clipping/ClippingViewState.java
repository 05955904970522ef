package clipping;

/** The state of the clipping preview. */
public final class ClippingViewState {
}
