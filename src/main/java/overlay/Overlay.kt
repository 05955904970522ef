package overlay

/** Something drawn over a view. */
interface Overlay
