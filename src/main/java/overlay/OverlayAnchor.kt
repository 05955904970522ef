package overlay

/** Where an overlay is placed. */
interface OverlayAnchor
