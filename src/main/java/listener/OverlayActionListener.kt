package listener

/** The camera overlay's action listener; the overlay only keeps it. */
interface OverlayActionListener
