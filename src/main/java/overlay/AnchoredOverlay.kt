package overlay

/** An overlay placed at its anchor. */
class AnchoredOverlay(@JvmField val anchor: OverlayAnchor) : Overlay
